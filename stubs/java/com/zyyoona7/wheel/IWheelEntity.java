// Stand-in for the wheel pickers (com.zyyoona7.wheel.IWheelEntity): an option that names its own wheel text.
package com.zyyoona7.wheel;

public interface IWheelEntity {

    /** The text a wheel shows for this option (other options show their toString()). */
    String getWheelText();
}

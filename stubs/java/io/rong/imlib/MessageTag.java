// Stand-in for RongCloud IM (io.rong.imlib): names a message type (value) and whether its messages
// are kept and counted as unread (flag).
package io.rong.imlib;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface MessageTag {

    /** 不保存、不计未读 */
    int NONE = 0;
    /** 保存 */
    int ISPERSISTED = 1;
    /** 保存并计入未读数 */
    int ISCOUNTED = 3;

    /** 类型名，如 "app:custom" */
    String value();

    int flag() default ISCOUNTED;
}

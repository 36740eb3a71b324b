/*
 * Empty marker interface that the model classes of the MVP layer implement.
 */
package com.cynoren.zijizhuang.base.baseMVP.model;

public interface IBaseModel {
}

/*
 * Read-only id and name of one skill listed under a skill category.
 */
package com.cynoren.zijizhuang.net.entity.responseBody.personal;

/**
 * 一个技能（技能分类下的子项）
 */
public class ChildSkillsBean {

    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}

/*
 * One skill with an id, a name and a major flag; every field has a setter, so entries can be built
 * or changed on the client.
 */
package com.cynoren.zijizhuang.net.entity.responseBody.personal;

/**
 * 工人的技能
 */
public class WorkerSkillBean {

    private int id;
    private String name;
    /**
     * Defaults to false, so a skill counts as secondary unless this is set.
     */
    private boolean major;  // 是否主技能

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isMajor() {
        return major;
    }

    public void setMajor(boolean major) {
        this.major = major;
    }
}

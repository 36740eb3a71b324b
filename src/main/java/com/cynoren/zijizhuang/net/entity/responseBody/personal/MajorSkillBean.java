/*
 * Wraps the main skill's WorkerSkillBean under worker_skill; read-only.
 */
package com.cynoren.zijizhuang.net.entity.responseBody.personal;

/**
 * 主技能
 */
public class MajorSkillBean {

    private WorkerSkillBean worker_skill;

    public WorkerSkillBean getWorker_skill() {
        return worker_skill;
    }
}

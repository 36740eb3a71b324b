/*
 * Wraps one secondary skill's WorkerSkillBean. Unlike MajorSkillBean it has a setter, so an entry
 * can be filled on the client.
 */
package com.cynoren.zijizhuang.net.entity.responseBody.personal;

/**
 * 其他技能
 */
public class NormalSkillsBean {

    private WorkerSkillBean worker_skill;

    public WorkerSkillBean getWorker_skill() {
        return worker_skill;
    }

    public void setWorker_skill(WorkerSkillBean worker_skill) {
        this.worker_skill = worker_skill;
    }
}

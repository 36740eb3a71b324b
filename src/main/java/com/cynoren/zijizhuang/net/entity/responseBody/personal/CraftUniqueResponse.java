/*
 * A worker's own skill setup: main skill, other skills and service districts. Both skill kinds
 * wrap a WorkerSkillBean under worker_skill, whose major flag also marks the main one. The
 * district list is made of ServiceAddress items.
 */
package com.cynoren.zijizhuang.net.entity.responseBody.personal;

import com.cynoren.zijizhuang.net.entity.responseBody.personal.workInfo.ServiceAddress;

import java.util.List;

/**
 * 工人自己的技能和服务区域
 */
public class CraftUniqueResponse {

    private int id;
    private MajorSkillBean major_skill;
    private List<NormalSkillsBean> normal_skills;
    private List<ServiceAddress> worker_serve_districts;

    public int getId() {
        return id;
    }

    public MajorSkillBean getMajor_skill() {
        return major_skill;
    }

    public List<NormalSkillsBean> getNormal_skills() {
        return normal_skills;
    }

    public List<ServiceAddress> getWorker_serve_districts() {
        return worker_serve_districts;
    }
}

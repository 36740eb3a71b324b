/*
 * Read-only category response exposing only its child_skills list of ChildSkillsBean.
 */
package com.cynoren.zijizhuang.net.entity.responseBody.personal;

import java.util.List;

/**
 * 技能分类及其下的技能
 */
public class WorkerSkillResponse {

    private List<ChildSkillsBean> child_skills;

    public List<ChildSkillsBean> getChild_skills() {
        return child_skills;
    }
}

/*
 * One worker in a list, holding id, avatar, chat account, public credentials, main skill and
 * work-experience entries, all read-only. The main skill's name is two levels down, under
 * major_skill and then worker_skill. Each nested object must be non-null before a chained getter
 * is called on it.
 */
package com.cynoren.zijizhuang.net.entity.responseBody.homepage.work;

import com.cynoren.zijizhuang.net.entity.responseBody.personal.MajorSkillBean;
import com.cynoren.zijizhuang.net.entity.responseBody.personal.RongCloudUser;
import com.cynoren.zijizhuang.net.entity.responseBody.personal.WorkerExpsBean;

import java.util.List;

/**
 * 工人信息
 */
public class WorkInfo {

    private int id;
    private String head_image_url;
    /**
     * Chat identity of this worker: its RongCloud id and nickname.
     */
    private RongCloudUser rong_cloud_user;
    private WorkIdentify worker_identify_pub;
    private MajorSkillBean major_skill;
    /**
     * Work-experience entries, each with an id and a name.
     */
    private List<WorkerExpsBean> worker_exps;

    public int getId() {
        return id;
    }

    public String getHead_image_url() {
        return head_image_url;
    }

    public RongCloudUser getRong_cloud_user() {
        return rong_cloud_user;
    }

    public WorkIdentify getWorker_identify_pub() {
        return worker_identify_pub;
    }

    public MajorSkillBean getMajor_skill() {
        return major_skill;
    }

    public List<WorkerExpsBean> getWorker_exps() {
        return worker_exps;
    }
}

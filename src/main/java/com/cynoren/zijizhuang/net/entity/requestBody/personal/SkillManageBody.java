/*
 * Pairs a worker skill id with a boolean major flag. The constructor requires both, and because
 * they are primitives neither can be missing. The flag's getter uses the boolean form isMajor.
 */
package com.cynoren.zijizhuang.net.entity.requestBody.personal;

public class SkillManageBody {

    /**
     * worker_skill_id : 0
     * major : false
     */

    private int worker_skill_id;
    private boolean major;

    public SkillManageBody(int worker_skill_id, boolean major) {
        this.worker_skill_id = worker_skill_id;
        this.major = major;
    }

    public int getWorker_skill_id() {
        return worker_skill_id;
    }

    public void setWorker_skill_id(int worker_skill_id) {
        this.worker_skill_id = worker_skill_id;
    }

    public boolean isMajor() {
        return major;
    }

    public void setMajor(boolean major) {
        this.major = major;
    }


}

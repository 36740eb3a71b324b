/*
 * Holds a user's profile: identity and contact fields, account status, worker details, follow
 * counts and relations, and nested objects for VIP, wallet account, RongCloudUser, skills and
 * experience. Most fields expose only getters. Setters exist just for rong_cloud_user,
 * moment_count, mark_count, customer_vip, the two follow relation fields, worker_exps and
 * worker_identify. Since there is no other constructor, the remaining private fields stay at their
 * defaults unless set by reflection.
 */
package com.cynoren.zijizhuang.net.entity.responseBody.personal;

import com.cynoren.zijizhuang.net.entity.responseBody.personal.fansFollow.ThisTome;

import java.util.List;

/**
 * 用户信息
 */
public class UserInfo {

    private int id;
    private String created_at;
    /**
     * deleted_at, qq, weibo, alipay, birthday and district_id are typed Object, so each holds any
     * value or null, and readers must check its runtime type before casting.
     */
    private Object deleted_at;
    private String nick_name;
    private String head_image;
    private String wechat;
    private Object qq;
    private Object weibo;
    private Object alipay;
    private String telephone;
    private String gender;
    private Object birthday;
    private Object district_id;
    /**
     * Primitive int, so an unset status reads as 0; this class gives no meaning to any status
     * value.
     */
    private int status;
    private String sign;
    private String invite_code;
    private String login_at;
    private String pw_updated_at;
    /**
     * Defaults to false when never set; the boolean getter follows the is-plus-field-name pattern,
     * which yields isIs_worker.
     */
    private boolean is_worker;
    private String head_image_url;
    /**
     * Both follow counts default to 0 and are not checked against the follow relation fields
     * below.
     */
    private int follow_from_this_count;
    private int follow_to_this_count;
    private String invite_register_url;
    private CustomerVipBean customer_vip;
    /**
     * Written with its full package path; the type is the Account class from the wallet package.
     */
    private com.cynoren.zijizhuang.net.entity.responseBody.personal.wallet.Account customer_account;
    private ApplyProgress latest_worker_application;
    private WorkerIdentifyBean worker_identify;
    /**
     * The wildcard element type means elements read back only as Object, and nothing but null can
     * be added through this reference.
     */
    private List<?> worker_skills;
    private MajorSkillBean major_skill;
    private List<WorkerServeDistrictsBean> worker_serve_districts;

    public int getId() {
        return id;
    }

    public String getCreated_at() {
        return created_at;
    }

    public Object getDeleted_at() {
        return deleted_at;
    }

    public String getNick_name() {
        return nick_name;
    }

    public String getHead_image() {
        return head_image;
    }

    public String getWechat() {
        return wechat;
    }

    public Object getQq() {
        return qq;
    }

    public Object getWeibo() {
        return weibo;
    }

    public Object getAlipay() {
        return alipay;
    }

    public String getTelephone() {
        return telephone;
    }

    public String getGender() {
        return gender;
    }

    public Object getBirthday() {
        return birthday;
    }

    public Object getDistrict_id() {
        return district_id;
    }

    public int getStatus() {
        return status;
    }

    public String getSign() {
        return sign;
    }

    public String getInvite_code() {
        return invite_code;
    }

    public String getLogin_at() {
        return login_at;
    }

    public String getPw_updated_at() {
        return pw_updated_at;
    }

    public boolean isIs_worker() {
        return is_worker;
    }

    public String getHead_image_url() {
        return head_image_url;
    }

    public int getFollow_from_this_count() {
        return follow_from_this_count;
    }

    public int getFollow_to_this_count() {
        return follow_to_this_count;
    }

    public String getInvite_register_url() {
        return invite_register_url;
    }

    public com.cynoren.zijizhuang.net.entity.responseBody.personal.wallet.Account getCustomer_account() {
        return customer_account;
    }

    public CustomerVipBean getCustomer_vip() {
        return customer_vip;
    }

    public ApplyProgress getLatest_worker_application() {
        return latest_worker_application;
    }

    public WorkerIdentifyBean getWorker_identify() {
        return worker_identify;
    }

    /**
     * Returns the stored list itself, not a copy; getWorker_exps behaves the same way.
     */
    public List<?> getWorker_skills() {
        return worker_skills;
    }

    private RongCloudUser rong_cloud_user;

    public RongCloudUser getRong_cloud_user() {
        return rong_cloud_user;
    }

    public void setRong_cloud_user(RongCloudUser rong_cloud_user) {
        this.rong_cloud_user = rong_cloud_user;
    }

    private int moment_count;  //     分享的过的日记
    private int mark_count;

    /**
     * The list passed to setWorker_exps is stored as is, so later changes the caller makes show up
     * here.
     */
    private List<WorkerExpsBean> worker_exps;

    private List<NormalSkillsBean> normal_skills;

    public int getMoment_count() {
        return moment_count;
    }

    public void setMoment_count(int moment_count) {
        this.moment_count = moment_count;
    }

    public int getMark_count() {
        return mark_count;
    }

    public void setMark_count(int mark_count) {
        this.mark_count = mark_count;
    }

    public void setCustomer_vip(CustomerVipBean customer_vip) {
        this.customer_vip = customer_vip;
    }
    private ThisTome follow_from_this_to_me; //    不为空-当前用户已经关注了这个人,否则,此人可以关注
    private ThisTome follow_to_this_from_me; //   不为空-这个人已经关注了当前用户,否则,此人可以关注
    public ThisTome getFollow_from_this_to_me() {
        return follow_from_this_to_me;
    }

    public void setFollow_from_this_to_me(ThisTome follow_from_this_to_me) {
        this.follow_from_this_to_me = follow_from_this_to_me;
    }

    public ThisTome getFollow_to_this_from_me() {
        return follow_to_this_from_me;
    }

    public void setFollow_to_this_from_me(ThisTome follow_to_this_from_me) {
        this.follow_to_this_from_me = follow_to_this_from_me;
    }

    public List<WorkerExpsBean> getWorker_exps() {
        return worker_exps;
    }

    public void setWorker_exps(List<WorkerExpsBean> worker_exps) {
        this.worker_exps = worker_exps;
    }

    public void setWorker_identify(WorkerIdentifyBean worker_identify) {
        this.worker_identify = worker_identify;
    }

}

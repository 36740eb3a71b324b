/*
 * Carries three optional values: years of work, a description and an in-work flag. All three are
 * boxed types, so any one left unset stays null instead of taking a default such as 0 or false.
 */
package com.cynoren.zijizhuang.net.entity.requestBody.personal;

public class CraftUpdateBody {

    /**
     * work_year :
     * description :
     * in_work :
     */

    private Integer work_year;
    private String description;
    private Boolean in_work;

    public CraftUpdateBody() {
    }

    /**
     * Sets only the in-work flag. work_year and description stay null, so an instance built here
     * carries the flag alone.
     */
    public CraftUpdateBody(Boolean in_work) {
        this.in_work = in_work;
    }

    public Integer getWork_year() {
        return work_year;
    }

    public void setWork_year(Integer work_year) {
        this.work_year = work_year;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Boolean getIn_work() {
        return in_work;
    }

    public void setIn_work(Boolean in_work) {
        this.in_work = in_work;
    }
}

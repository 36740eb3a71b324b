// Stand-in for LiteOrm (com.litesuits.orm): a query on the table of one entity class.
package com.litesuits.orm.db.assit;

public class QueryBuilder<T> {

    private final Class<T> clazz;
    private String where;
    private Object[] whereArgs;
    private String orderBy;
    private String limit;

    public QueryBuilder(Class<T> clazz) {
        this.clazz = clazz;
    }

    /**
     * 条件，值用 ? 占位，由 args 绑定
     */
    public QueryBuilder<T> where(String where, Object... args) {
        this.where = where;
        this.whereArgs = args;
        return this;
    }

    /**
     * 从第 start 条起最多 length 条
     */
    public QueryBuilder<T> limit(int start, int length) {
        this.limit = start + "," + length;
        return this;
    }

    public QueryBuilder<T> appendOrderDescBy(String column) {
        String desc = column + " DESC";
        orderBy = orderBy == null ? desc : orderBy + ", " + desc;
        return this;
    }

    public Class<T> getQueryClass() {
        return clazz;
    }

    public String getWhere() {
        return where;
    }

    public Object[] getWhereArgs() {
        return whereArgs;
    }

    public String getOrderBy() {
        return orderBy;
    }

    public String getLimit() {
        return limit;
    }
}

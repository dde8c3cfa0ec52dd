/*
 * Bundles the settings and results of processing a reply line: a map of replies keyed by string,
 * depth figures, flags and an ordered list of sort rules. Each ReplyOrder couples a ReplyOrderType
 * with a direction, a depth and an order value, writing direction and order into fields inherited
 * from BaseQueryOrder. Two static constants are exposed only through static getters.
 */
package com.valbetia.egg.mvp.model.entity.bean;

import com.valbetia.egg.base.BaseQueryOrder;

import java.util.List;
import java.util.Map;

public class ReplyLineProcess {

    /**
     * Holds whatever map the caller passes; the setter stores the reference, so later changes to
     * that map show up here.
     */
    private Map<String, Reply> replyMap;

    private int maxdeep ;
    /**
     * Both arrays are stored by reference, and this class enforces no tie between their lengths
     * and maxdeep.
     */
    private int [] deep_maxlength;
    private int [] deep_pagestart;

    private boolean needAddTastes = false ;
    private boolean needInterception = false;
    private boolean needAddUserTaste = false;
    /**
     * Package-private, unlike the other flags, so classes in this package can read and write it
     * without the accessors.
     */
    boolean addTasteSuccess = false ;

    private List<ReplyOrder> orderList;

    /**
     * Never read by instance code in this class; other classes reach it through getDefaultLength
     * and getReplyidLength.
     */
    private static final int DEFAULT_LENGTH = 10 ;
    private static final int REPLYID_LENGTH = 6 ;

    public int[] getDeep_maxlength() {
        return deep_maxlength;
    }

    public int[] getDeep_pagestart() {
        return deep_pagestart;
    }

    public int getMaxdeep() {
        return maxdeep;
    }

    public List<ReplyOrder> getOrderList() {
        return orderList;
    }

    public Map<String, Reply> getReplyMap() {
        return replyMap;
    }

    public boolean isAddTasteSuccess() {
        return addTasteSuccess;
    }

    public boolean isNeedAddTastes() {
        return needAddTastes;
    }

    public boolean isNeedAddUserTaste() {
        return needAddUserTaste;
    }

    public boolean isNeedInterception() {
        return needInterception;
    }

    public void setAddTasteSuccess(boolean addTasteSuccess) {
        this.addTasteSuccess = addTasteSuccess;
    }

    public void setDeep_maxlength(int[] deep_maxlength) {
        this.deep_maxlength = deep_maxlength;
    }

    public void setDeep_pagestart(int[] deep_pagestart) {
        this.deep_pagestart = deep_pagestart;
    }

    public void setMaxdeep(int maxdeep) {
        this.maxdeep = maxdeep;
    }

    public void setNeedAddTastes(boolean needAddTastes) {
        this.needAddTastes = needAddTastes;
    }

    public void setNeedAddUserTaste(boolean needAddUserTaste) {
        this.needAddUserTaste = needAddUserTaste;
    }

    public void setNeedInterception(boolean needInterception) {
        this.needInterception = needInterception;
    }

    public void setOrderList(List<ReplyOrder> orderList) {
        this.orderList = orderList;
    }

    public void setReplyMap(Map<String, Reply> replyMap) {
        this.replyMap = replyMap;
    }

    public static int getDefaultLength() {
        return DEFAULT_LENGTH;
    }

    public static int getReplyidLength() {
        return REPLYID_LENGTH;
    }

    public static class ReplyOrder extends BaseQueryOrder {
        private ReplyOrderType type ;
        private int deep ;

        /**
         * d becomes DESC and _order becomes order, both declared in BaseQueryOrder; type and _deep
         * stay in this class.
         */
        public ReplyOrder(ReplyOrderType type, boolean d, int _deep, int _order) {
            this.type = type;
            DESC = d;
            order = _order;
            deep = _deep;
        }

        public int getDeep() {
            return deep;
        }

        public ReplyOrderType getType() {
            return type;
        }

        public void setDeep(int deep) {
            this.deep = deep;
        }

        public void setType(ReplyOrderType type) {
            this.type = type;
        }
    }

    public enum ReplyOrderType{
        time,
        liked,
        likedmore
    }

}

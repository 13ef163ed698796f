package com.hl.hxb.data;

/**
 * 积分商品详情
 */
public class WareDetailsData {

    private String imgId = "";
    private int integral;
    /**
     * 库存
     */
    private int count;
    private String remarks;

    public String getImgId() {
        return imgId;
    }

    public int getIntegral() {
        return integral;
    }

    public int getCount() {
        return count;
    }

    public String getRemarks() {
        return remarks;
    }
}

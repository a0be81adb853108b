/*
 * Pairs a static table of skin drawable IDs with a bean that holds one ID; getSkinList wraps each
 * table entry in order, so a list index is also an index into imgArray.
 */
package com.elvitro.lock.bean;

import com.elvitro.lock.R;

import java.util.ArrayList;

public class SkinBean {

    /**
     * Reordering these entries changes which skin a selection index saved by SkinActivity maps to.
     */
    public static int[] imgArray = {R.drawable.bg_theme10, R.drawable.bg_theme1, R.drawable.bg_theme2,
            R.drawable.bg_theme3, R.drawable.bg_theme4, R.drawable.bg_theme5,
            R.drawable.bg_theme6, R.drawable.bg_theme7, R.drawable.bg_theme8,
            R.drawable.bg_theme9, R.drawable.bg_theme11, R.drawable.bg_theme12,
            R.drawable.bg_theme13, R.drawable.bg_theme14, R.drawable.bg_theme15};

    public static int[] getImgArray() {
        return imgArray;
    }

    public static void setImgArray(int[] imgArray) {
        SkinBean.imgArray = imgArray;
    }

    private int img;

    public int getImg() {
        return img;
    }

    /**
     * Reads imgArray at call time, so setImgArray affects only lists built afterwards.
     */
    public ArrayList<SkinBean> getSkinList() {
        ArrayList<SkinBean> list = new ArrayList<>();
        for (int i = 0; i < imgArray.length; i++) {
            SkinBean bean = new SkinBean();
            bean.setImg(imgArray[i]);
            list.add(bean);
        }
        return list;
    }

    public void setImg(int img) {
        this.img = img;
    }
}

/*
 * Shows each SkinBean as a grid cell with the bean's drawable as its background, and reveals the
 * selection overlay only on the cell whose layout position equals selectedPosition.
 */
package com.elvitro.lock.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvitro.lock.R;
import com.elvitro.lock.bean.SkinBean;

public class SkinAdapter extends BaseQuickAdapter<SkinBean, BaseViewHolder> {

    /**
     * Starts at 0; a value outside the list highlights no cell.
     */
    public int selectedPosition;

    public SkinAdapter() {
        super(R.layout.item_select_skin);

    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, SkinBean skinBean) {

        ImageView ivBg = baseViewHolder.getView(R.id.iv_bg);
        ImageView ivSelectBg = baseViewHolder.getView(R.id.iv_select_bg);
        ivBg.setBackgroundResource(skinBean.getImg());
        if (selectedPosition == baseViewHolder.getLayoutPosition()) {
            ivSelectBg.setVisibility(View.VISIBLE);
        } else {
            ivSelectBg.setVisibility(View.GONE);
        }
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // Rebinding every row is what hides the overlay on the previously selected cell.
        notifyDataSetChanged();
    }
}

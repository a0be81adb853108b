/*
 * Lets the user pick a background skin from a three-column grid, preview it and keep the choice.
 * initViews binds the views, restores the saved index into the adapter and loads one bean per
 * skin. Tapping a cell moves the highlight and updates the preview. Save stores the index under
 * "SKIN", posts a new SkinBean on the default EventBus and finishes.
 */
package com.elvitro.lock.module;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elvitro.lock.R;
import com.elvitro.lock.adapter.SkinAdapter;
import com.elvitro.lock.base.BaseActivity;
import com.elvitro.lock.bean.SkinBean;
import com.elvitro.lock.utils.SPUtils;

import org.greenrobot.eventbus.EventBus;

public class SkinActivity extends BaseActivity {

    @BindView(R.id.action_back)
    public FrameLayout actionBack;

    @BindView(R.id.rv_view)
    public RecyclerView rvView;
    @BindView(R.id.action_save)
    public FrameLayout actionSave;
    @BindView(R.id.iv_preview)
    public ImageView previewImage;
    public SkinAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_skin;
    }

    @Override
    public void initViews() {
        super.initViews();
        // Must run before the bound fields are used below, because they are null until it fills
        // them.
        ButterKnife.bind(this);
        actionBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        adapter = new SkinAdapter();
        rvView.setLayoutManager(new GridLayoutManager(this, 3));
        rvView.setAdapter(adapter);

        // With no saved value the selection falls back to index 10.
        int skin = SPUtils.getInt(this, "SKIN", 10);
        adapter.setSelectedPosition(skin);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                adapter.setSelectedPosition(position);
                // Adapter position and imgArray index line up because getSkinList builds the list
                // in table order.
                previewImage.setImageResource(SkinBean.imgArray[position]);
            }
        });
        adapter.setNewData(new SkinBean().getSkinList());
        actionSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stores the index, not the drawable ID; leaving through back keeps the old stored
                // value.
                SPUtils.putInt(SkinActivity.this, "SKIN", adapter.getSelectedPosition());
                EventBus.getDefault().post(new SkinBean());
                finish();
            }
        });
    }

}

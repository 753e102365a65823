/*
 * Shows the photos stored for the current tour stop in a grid and lets the user remove them.
 * Dependencies arrive through the @Inject setters when AndroidInjection.inject runs in onCreate.
 * onResume queries BlobdataEntity rows whose reference id is the stop's tse id and whose context
 * is PHOTO, and passes them to an adapter created on first use. A REMOVE_ITEM click-swipe action
 * deletes the entity from the database and from the list. Leaving through back returns RESULT_OK.
 */
package com.selrevel.auxilium.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.GridView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.selrevel.auxilium.R;
import com.selrevel.auxilium.data.TourManager;
import com.selrevel.auxilium.logic.Stop;
import com.selrevel.mobile.commons.activity.contract.ClickSwipeActionExecutable;
import com.selrevel.mobile.commons.adapter.BlobdataEntityAdapter;
import com.selrevel.mobile.commons.data.db.model.BlobdataEntity;
import com.selrevel.mobile.commons.data.db.model.BlobdataEntityDao;
import com.selrevel.mobile.commons.enumeration.BlobdataContext;
import com.selrevel.mobile.commons.enumeration.ClickSwipeAction;
import com.selrevel.mobile.commons.util.AndroidUtils;
import com.mikepenz.iconics.typeface.library.materialdesigndx.MaterialDesignDx;

import dagger.android.AndroidInjection;

import java.util.List;

import javax.inject.Inject;

public class StopAcceptionPicturesActivity extends AppCompatActivity implements ClickSwipeActionExecutable {

    @Inject
    public void setmTourManager(TourManager mTourManager) {
        this.mTourManager = mTourManager;
    }


    @Inject
  public void setmStop(Stop mStop) {
    this.mStop = mStop;
  }

    private TourManager mTourManager;
    private Stop mStop;
    private List<BlobdataEntity> mBlobdataEntityList;
    private BlobdataEntityAdapter mBlobdataEntityAdapter;
    private GridView mBlobdataEntityGridView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_stop_acception_pictures);
        // onResume relies on mTourManager and mStop, which are set only by this call.
        AndroidInjection.inject(this);

        final Toolbar toolbar = findViewById(R.id.toolbarStopAcceptionPicturesActivity);

        toolbar.setNavigationIcon(AndroidUtils.getIconicsDrawableForToolbar(this, MaterialDesignDx.Icon.gmf_chevron_left));
        setSupportActionBar(toolbar);

        toolbar.setNavigationOnClickListener(view -> {
          onBackPressed();
          });

        mBlobdataEntityGridView =  findViewById (R.id.lvBlobdataGridView);


    }

    @Override
    protected void onResume() {
        super.onResume();
        this.mBlobdataEntityList = mTourManager.getEntityList(BlobdataEntity.class,
            BlobdataEntityDao.Properties.Referenceid.eq(mStop.getStop_tse().getId()),
            BlobdataEntityDao.Properties.Context.eq(BlobdataContext.PHOTO.name()));
        // The adapter is built once with the first list; later resumes swap in the fresh query
        // result and notify it.
        if (mBlobdataEntityAdapter == null) {
          mBlobdataEntityAdapter = new BlobdataEntityAdapter(this,this.mBlobdataEntityList);
        } else {
          mBlobdataEntityAdapter.setmBlobdataEntityList(this.mBlobdataEntityList);
          mBlobdataEntityAdapter.notifyDataSetChanged();
        }
      mBlobdataEntityGridView.setAdapter(mBlobdataEntityAdapter);
    }



  @Override
  public void executeClickSwipeAction(ClickSwipeAction action, int pos) {
    // Any other action is ignored.
    if (action.equals(ClickSwipeAction.REMOVE_ITEM)) {
      removeBlobdataEntity(pos);
    }
  }

  private void removeBlobdataEntity(int position) {
    // The entity at this position is read before it is removed from the list, so the database
    // delete and the list removal hit the same record.
    this.mTourManager.deleteEntity(this.mBlobdataEntityList.get(position));
    this.mBlobdataEntityList.remove(position);
    this.mBlobdataEntityAdapter.setmBlobdataEntityList(this.mBlobdataEntityList);
    this.mBlobdataEntityAdapter.notifyDataSetChanged();
  }

  @Override
  public void onBackPressed() {
    // The system back key and the toolbar arrow, which calls onBackPressed, both end here with
    // RESULT_OK.
    setResult(Activity.RESULT_OK);
    finish();
  }
 }

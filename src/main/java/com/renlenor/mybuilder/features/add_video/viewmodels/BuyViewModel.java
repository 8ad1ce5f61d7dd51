package com.renlenor.mybuilder.features.add_video.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.renlenor.mybuilder.data.local.AssetGeneric;

/**
 * Shared by an activity and the view-all list it shows to pick a tool: the list posts the tool
 * that was tapped, and whether it is picked as a "buy" action (a purchase link on a video) or as
 * a plain link to the tool; the activity observes the pick.
 */
public class BuyViewModel extends ViewModel {

    /**
     * A picked tool and whether it was picked as a buy action.
     */
    public static class Action {
        private final AssetGeneric mAsset;
        private final boolean mBuy;

        public Action(AssetGeneric asset, boolean buy) {
            mAsset = asset;
            mBuy = buy;
        }

        public AssetGeneric getAsset() {
            return mAsset;
        }

        public boolean isBuy() {
            return mBuy;
        }
    }

    /**
     * Only this class writes it; the activity sees a read-only LiveData.
     */
    private final MutableLiveData<Action> mAction = new MutableLiveData<>();

    public void setAction(AssetGeneric asset, boolean buy) {
        // setValue must run on the main thread; a new pick replaces the last one, which an
        // observer added later still receives.
        mAction.setValue(new Action(asset, buy));
    }

    public LiveData<Action> getAction() {
        return mAction;
    }
}

package me.andpay.oem.kb.biz.home.card.data.source;

import android.support.annotation.NonNull;

import com.google.inject.ImplementedBy;

import me.andpay.oem.kb.biz.home.card.data.HomeInfo;

/**
 * 首页数据
 */
@ImplementedBy(HomeInfosRepository.class)
public interface HomeInfosDataSource {

    /**
     * Loads the logged-in home page: campaigns, announcements, info cards and bound cards.
     */
    void loadHomeInfos(@NonNull LoadHomeInfosCallback callback);

    /**
     * Loads the logged-out home page: campaigns and announcements only.
     */
    void loadUnloginHomeInfos(@NonNull LoadHomeInfosCallback callback);

    /**
     * Both loads report through this callback, with either the home data or the failure. It is
     * called on the main thread.
     */
    interface LoadHomeInfosCallback {

        void onHomeInfosLoaded(HomeInfo homeInfo);

        void onDataNotAvailable(Exception e);
    }
}

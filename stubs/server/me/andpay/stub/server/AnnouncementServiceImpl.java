// Part of the stand-in for the app's remote services (stubs/server).
package me.andpay.stub.server;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import me.andpay.ac.term.api.info.mc.AnnouncementCond;
import me.andpay.ac.term.api.info.mc.AnnouncementService;
import me.andpay.ac.term.api.info.mc.AposAnnouncement;

/**
 * The published announcements of the asked business types, newest first. They are public, so
 * logged-in users and visitors see the same ones.
 */
class AnnouncementServiceImpl implements AnnouncementService {

  private final Store store;

  AnnouncementServiceImpl(Store store) {
    this.store = store;
  }

  public List<AposAnnouncement> queryAposAnnouncement(AnnouncementCond cond) {
    store.user();
    return query(cond);
  }

  public List<AposAnnouncement> queryAposAnnouncementNoLogin(AnnouncementCond cond, String appCode) {
    return query(cond);
  }

  private List<AposAnnouncement> query(AnnouncementCond cond) {
    List<AposAnnouncement> list = new ArrayList<AposAnnouncement>();
    for (AposAnnouncement announcement : store.announcements) {
      if (cond == null || cond.getBusTypes() == null || cond.getBusTypes().contains(announcement.getBusType())) {
        list.add(announcement);
      }
    }
    Collections.sort(list, new Comparator<AposAnnouncement>() {
      public int compare(AposAnnouncement a, AposAnnouncement b) {
        return b.getPublishTime().compareTo(a.getPublishTime());
      }
    });
    return list;
  }
}

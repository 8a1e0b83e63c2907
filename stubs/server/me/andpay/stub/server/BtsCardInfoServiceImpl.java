// Part of the stand-in for the app's remote services (stubs/server).
package me.andpay.stub.server;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import me.andpay.ac.term.api.bts.AgwBoundCardVo;
import me.andpay.ac.term.api.bts.BillDataVo;
import me.andpay.ac.term.api.bts.BindCardVo;
import me.andpay.ac.term.api.bts.BtsCardInfoService;
import me.andpay.ac.term.api.bts.GetBindCardVoListRequest;

/**
 * The user's bound credit cards. Each bill is worked out from the card's bill day and repay day
 * and today: from the bill day to the repay day the bill is out (status "B", or "P" when nothing
 * is owed) and the days count to the repay day; otherwise they count to the next bill day.
 */
class BtsCardInfoServiceImpl implements BtsCardInfoService {

  private final Store store;

  BtsCardInfoServiceImpl(Store store) {
    this.store = store;
  }

  public List<BindCardVo> getBindCardList(GetBindCardVoListRequest request) {
    List<BindCardVo> list = new ArrayList<BindCardVo>();
    for (Store.BoundCard card : store.user().boundCards) {
      AgwBoundCardVo boundCard = new AgwBoundCardVo();
      boundCard.setMerchantUserCardId(card.id);
      boundCard.setIssuerId(card.issuerId);
      boundCard.setIssuerName(card.issuerName);
      boundCard.setCardNoDisplayValue(card.cardNo.substring(0, 4) + " **** **** " + card.cardNo.substring(card.cardNo.length() - 4));
      BindCardVo vo = new BindCardVo();
      vo.setAgwBoundCard(boundCard);
      vo.setBillData(bill(card, Calendar.getInstance()));
      list.add(vo);
    }
    return list;
  }

  private static BillDataVo bill(Store.BoundCard card, Calendar today) {
    BillDataVo bill = new BillDataVo();
    bill.setConsumeLimit(card.creditLimit);
    int toBill = daysUntil(today, card.billDay);
    int toRepay = daysUntil(today, card.repayDay);
    if (toBill == 0 || toRepay < toBill) {
      bill.setToBillDays(0);
      bill.setToRepayDays(toRepay);
      bill.setArrears(card.arrears);
      bill.setBillStatus(card.arrears.compareTo(BigDecimal.ZERO) > 0 ? "B" : "P");
    } else {
      bill.setToBillDays(toBill);
      bill.setToRepayDays(toRepay);
      bill.setArrears(BigDecimal.ZERO);
      bill.setBillStatus("P");
    }
    return bill;
  }

  /**
   * Days from today to the next date on the given day of the month (0 on that day itself).
   */
  private static int daysUntil(Calendar today, int dayOfMonth) {
    Calendar date = (Calendar) today.clone();
    int days = 0;
    while (date.get(Calendar.DAY_OF_MONTH) != Math.min(dayOfMonth, date.getActualMaximum(Calendar.DAY_OF_MONTH))) {
      date.add(Calendar.DAY_OF_MONTH, 1);
      days++;
    }
    return days;
  }
}

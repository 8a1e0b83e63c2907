/*
 * Shows banks in a list grouped and ordered by the first letter of their pinyin, and switches
 * between four exclusive panels: the list with its side bar, progress, no data and network error.
 * showDistrictList takes the bank list and shows the no-data panel when it is empty. Otherwise it
 * hands the list to PerpareDataTask, which groups it and then, in onPostExecute, installs a new
 * BankListAdapter, sets the indicator text and shows the list. A tapped row sends its VasBank to
 * the presenter's returnBankInfo, and tapping the error or no-data panel asks the presenter to
 * query banks again.
 */
package me.andpay.oem.kb.common.activity;

import android.os.Bundle;
import android.text.Html;
import android.util.Pair;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnItemClick;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.andpay.ac.term.api.vas.txn.model.transfer.VasBank;
import me.andpay.oem.kb.R;
import me.andpay.oem.kb.cmview.SideBar;
import me.andpay.oem.kb.common.adapter.BankListAdapter;
import me.andpay.oem.kb.common.presenter.BankListPresenter;
import me.andpay.timobileframework.common.AsyncTask;

import roboguice.inject.ContentView;

@ContentView(R.layout.com_select_bank_layout)
public class BankListActivity extends DhcBackActivity<BankListPresenter> {

    @BindView(R.id.com_no_data_layout)
    View noDataView;

    @BindView(R.id.com_net_error_enum_tv1)
    TextView com_net_error_enum_tv1;

    @BindView(R.id.com_net_error_enum_tv2)
    TextView com_net_error_enum_tv2;

    @BindView(R.id.com_net_error_layout)
    View netErrorView;

    @BindView(R.id.com_progressing_layout)
    View processView;

    @BindView(R.id.com_select_bank_list)
    ListView sortListView;

    @BindView(R.id.com_select_bank_sidebar)
    SideBar sideBar;

    @BindView(R.id.com_select_bank_indicate_layout)
    LinearLayout indicateLayout;

    @BindView(R.id.com_select_bank_indicate_text)
    TextView indicateText;

    @BindView(R.id.com_select_bank_top_tv)
    TextView com_select_bank_top_tv;

    /**
     * Built anew by PerpareDataTask.onPostExecute each time data arrives, so it stays null until
     * the first non-empty list has been processed.
     */
    BankListAdapter adapter ;


    /**
     * Both retry panels share this handler, so either one re-runs the bank query; the binding
     * class gives each panel a debounced click listener.
     */
    @OnClick({R.id.com_net_error_layout, R.id.com_no_data_layout})
    void onRequestBankInfoLayClick() {
        getPresenter().queryBankInfo();
    }

    @OnItemClick(R.id.com_select_bank_list)
    void onBankItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Rows are the (tag, bank) pairs built by perpareSourceList, so the second element is the
        // bank to return.
        Pair<String, VasBank> data = (Pair<String, VasBank>) parent.getAdapter().getItem(position);
        getPresenter().returnBankInfo(data.second);
    }

    @Override
    public void doCreate(Bundle savedInstanceState) {
        super.doCreate(savedInstanceState);
        initView();
    }


    private void initView() {
        // Html.fromHtml renders the <B> prefix as bold text in front of the plain instructions.
        com_net_error_enum_tv1.setText(Html.fromHtml("<B>1.无线网络：</B>打开手机“设置”-“WLAN”，并把“Wi-Fi”开关保持开启状态。"));
        com_net_error_enum_tv2.setText(Html.fromHtml("<B>2.打开网络：</B>打开手机“设置”-“移动网络”，并把“移动数据”开关保持开启状态。"));
    }


    public void showDistrictList(List<VasBank> districtList) {
        // Null or empty input stops here, so PerpareDataTask always receives at least one bank and
        // its getItem(0) call has a row to read.
        if (districtList == null || districtList.size() == 0) {
            showNoDataView();
            return;
        }

        PerpareDataTask task = new PerpareDataTask(districtList);
        task.execute();
    }


    // Groups the banks by the first letter of their pinyin, ordered by that letter
    private List<Pair<String, VasBank>> perpareSourceList(List<VasBank> districtList) {
        // Banks keep their input order within a tag. For example, pinyin "zhaoshang", "jianshe",
        // "gongshang", "zhongxin" give tags Z, J, G, Z, and the output is G gongshang, J jianshe,
        // Z zhaoshang, Z zhongxin.
        List<Pair<String, VasBank>> allBankList = new ArrayList<>();

        Map<String, List<VasBank>> bankTagMap = new HashMap<String, List<VasBank>>();


        for (VasBank vasBank : districtList) {
            String tag = getTag(vasBank);

            if (bankTagMap.containsKey(tag)) {
                List<VasBank> bankList = bankTagMap.get(tag);
                bankList.add(vasBank);
            } else {
                List<VasBank> bankList = new ArrayList<>();
                bankList.add(vasBank);

                bankTagMap.put(tag, bankList);
            }
        }


        // HashMap key order is unspecified, so the tags are copied out and sorted to fix the order
        // of the groups.
        List<String> tagList = new ArrayList<String>(bankTagMap.keySet());
        sortTag(tagList);

        for (String tag : tagList) {
            List<VasBank> bankList = bankTagMap.get(tag);
            for (VasBank vasBank : bankList) {
                allBankList.add(new Pair<>(tag, vasBank));
            }
        }

        return allBankList;
    }


    private void sortTag(List<String> tagList) {
        Comparator<String> comp = new Comparator<String>() {
            @Override
            public int compare(String str1, String str2) {
                // Natural String order compares UTF-16 code units, so single uppercase letters
                // sort A to Z and a digit tag sorts before any letter.
                return str1.compareTo(str2);
            }
        };

        Collections.sort(tagList, comp);
    }

    public String getTag(VasBank bank) {
        // The pinyin must be non-null and keep at least one character after trimming; the tag is
        // that first character upper-cased, so " gongshang" gives "G".
        return bank.getPinYin().trim().substring(0, 1).toUpperCase();
    }


    /**
     * Each show method makes exactly one panel visible, and the side bar appears only together
     * with the list.
     */
    public void showListView() {
        sortListView.setVisibility(View.VISIBLE);
        sideBar.setVisibility(View.VISIBLE);
        processView.setVisibility(View.GONE);
        noDataView.setVisibility(View.GONE);
        netErrorView.setVisibility(View.GONE);

    }


    public void showProgressView() {
        sortListView.setVisibility(View.GONE);
        sideBar.setVisibility(View.GONE);
        processView.setVisibility(View.VISIBLE);
        noDataView.setVisibility(View.GONE);
        netErrorView.setVisibility(View.GONE);
    }

    public void showNoDataView() {
        sortListView.setVisibility(View.GONE);
        sideBar.setVisibility(View.GONE);
        processView.setVisibility(View.GONE);
        noDataView.setVisibility(View.VISIBLE);
        netErrorView.setVisibility(View.GONE);
    }

    public void showNetErrorView() {
        sortListView.setVisibility(View.GONE);
        sideBar.setVisibility(View.GONE);
        processView.setVisibility(View.GONE);
        noDataView.setVisibility(View.GONE);
        netErrorView.setVisibility(View.VISIBLE);
    }


    private class PerpareDataTask extends AsyncTask<Void, List<Pair<String, VasBank>>, List<Pair<String, VasBank>>> {

        private List<VasBank> districtList;

        private PerpareDataTask(List<VasBank> districtList) {
            this.districtList = districtList;
        }

        @Override
        protected List<Pair<String, VasBank>> doInBackground(Void... params) {

            List<Pair<String, VasBank>> sourceList = perpareSourceList(districtList);

            return sourceList;
        }

        @Override
        protected void onPostExecute(List<Pair<String, VasBank>> sourceList) {
            super.onPostExecute(sourceList);

             // A fresh adapter replaces any previous one, so a repeated call shows only the latest
             // list.
             adapter = new BankListAdapter(BankListActivity.this, sourceList);
            sortListView.setAdapter(adapter);

            adapter.notifyDataSetChanged() ;

            // The indicator starts with the adapter's getAlpha value for the first row, which
            // exists because showDistrictList filtered out empty input.
            indicateText.setText(adapter.getAlpha((Pair) adapter.getItem(0)));

            showListView();

        }
    }
}

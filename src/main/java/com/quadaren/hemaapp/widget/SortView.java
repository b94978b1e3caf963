/*
 * Bar of three filter tabs for address, domain and sort, each opening its own drop-down
 * SortPopupWindow under this view. Tapping a row calls onClick with the popup's type, which writes
 * the text into the matching observable field shown by the layout and then notifies the optional
 * ChangeListener. Opening a popup calls the AlphaListener with true and every dismissal calls it
 * with false, so setListener must be called before the first tab tap. getAddressValue maps the
 * address label to a parallel value list.
 */
package com.quadaren.hemaapp.widget;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.quadaren.hemaapp.R;
import com.quadaren.hemaapp.databinding.SortViewBinding;
import com.quadaren.hemaapp.listener.AlphaListener;
import com.quadaren.hemaapp.listener.PopupWindowListener;

import java.util.ArrayList;
import java.util.List;

public class SortView extends LinearLayout implements PopupWindowListener{
    private ObservableField<String> address = new ObservableField<>();
    private ObservableField<String> domain = new ObservableField<>();
    private ObservableField<String> sort = new ObservableField<>();
    private Context context;
    private SortViewBinding binding;
    private SortPopupWindow addressPopupWindow;
    private SortPopupWindow domainPopupWindow;
    private SortPopupWindow sortPopupWindow;
    private List<String> domainList;
    private List<String> sortList ;
    private List<String> addressList;
    private AlphaListener listener;
    private List<String> addressValueList;
    private ChangeListener changeListener;
    /**
     * Passed to each popup as its type and matched in onClick to pick the field to update.
     */
    public final int TYPE_ADDRESS = 0;
    public final int TYPE_DOMAIN = 1;
    public final int TYPE_SORT = 2;

    public SortView(Context context) {
        this(context, null);
    }

    public SortView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SortView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    private void init() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.sort_view,this, true);
        // Fixed start labels shown until a row is chosen; they are plain field values, so the
        // getters return them too.
        sort.set("排序");
        domain.set("职业");
        address.set("地区");

        binding.setAddress(address);
        binding.setDomain(domain);
        binding.setSort(sort);

        domainList = new ArrayList<>();
        sortList = new ArrayList<>();
        addressList = new ArrayList<>();
        addressPopupWindow = new SortPopupWindow(context,TYPE_ADDRESS,this);
        domainPopupWindow = new SortPopupWindow(context,TYPE_DOMAIN,this);
        sortPopupWindow = new SortPopupWindow(context,TYPE_SORT,this);
        // The view's own list is passed while each popup holds a separate one, so every open
        // copies the latest rows into the popup.
        binding.taskAddress.setOnClickListener(v->{
            addressPopupWindow.show(SortView.this,addressList);
            listener.setAlpha(true);
        });
        binding.taskDomain.setOnClickListener(v->{
            domainPopupWindow.show(SortView.this,domainList);
            listener.setAlpha(true);
        });
        binding.taskSort.setOnClickListener(v->{
            sortPopupWindow.show(SortView.this,sortList);
            listener.setAlpha(true);
        });

        addressPopupWindow.setOnDismissListener(()->{
            listener.setAlpha(false);
        });
        domainPopupWindow.setOnDismissListener(()->{
            listener.setAlpha(false);
        });
        sortPopupWindow.setOnDismissListener(()->{
            listener.setAlpha(false);
        });
    }

    /**
     * Copies into the kept list instead of storing the argument, so later changes to the caller's
     * list do not show up.
     */
    public void setAddressList(List<String> addressList) {
        this.addressList.clear();
        this.addressList.addAll(addressList);
    }

    public void setDomainList(List<String> domainList) {
        this.domainList.clear();
        this.domainList.addAll(domainList);
    }

    public void setSortList(List<String> sortList) {
        this.sortList.clear();
        this.sortList.addAll(sortList);
    }

    public void setListener(AlphaListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(int type, String name) {
        switch (type){
            case TYPE_ADDRESS:
                address.set(name);
                break;
            case TYPE_DOMAIN:
                domain.set(name);
                break;
            case TYPE_SORT:
                sort.set(name);
                break;
                default: break;
        }
        // Called for every reported tap, even when the type matches no case.
        if (changeListener != null) changeListener.change();
    }

    public interface ChangeListener{
        void change();
    }

    public void setChangeListener(ChangeListener changeListener) {
        this.changeListener = changeListener;
    }

    public void setAddressValueList(List<String> addressValueList) {
        this.addressValueList = addressValueList;
    }

    public String getAddress() {
        return address.get();
    }

    /**
     * The value list is offset by one from addressList: label i maps to value i-1, and index 0 has
     * no value. With labels [X, A, B] and values [a, b], the label B gives "b", while X or an
     * unknown label gives an empty string.
     */
    public String getAddressValue(){
        String val = "";
        for (int i = 1;i<addressList.size();i++){
            if (address.get().equals(addressList.get(i))){
                val = addressValueList.get(i-1);
                break;
            }
        }
        return val;
    }
    public String getDomain() {
        return domain.get();
    }

    public String getSort() {
        return sort.get();
    }
}

/*
 * Shows subscription packages for one author or client as tabs, one tab per group returned by the
 * server, filtered by the user's selected preference category. onCreate reads the author and
 * client ids, fills the preference spinner and then requests the list, and the reply decides
 * between the tab pager and the no-result view. Choosing a different preference saves it and
 * restarts the screen, so the one fetch in onCreate is the only place the list is loaded. Through
 * SubscriptionInterface, assignType hands purchase details to the payment base class and starts a
 * transaction-id request, and clearType resets them.
 */
package com.telretix.app.Teacher.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.telretix.app.R;
import com.telretix.app.Subscription.Activity.SubscriptionActivityNew;
import com.telretix.app.Teacher.Fragment.SubscriptionFragment;
import com.telretix.app.Teacher.Model.SubscriptionModel.SubscriptionBaseResponse;
import com.telretix.app.Teacher.Model.SubscriptionModel.SubscriptionResponse;
import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.common.payment.package_checkout.PackageCheckoutResponseModel;
import com.telretix.app.forum.adapters.TabNavigationAdapter;
import com.telretix.app.home.adapter.SimpleSpinnerAdapter;
import com.telretix.app.mocktest.util.ProceedToCheckoutDialog;
import com.telretix.app.network.CommunicationManager;
import com.telretix.app.preference.TelreTixPreferences;
import com.telretix.app.ui.SubscriptionInterface;
import com.telretix.app.ui.activity.BaseSubPaymentActivity;
import com.telretix.app.utils.AppUtils;
import com.telretix.app.utils.DesignMethod;
import com.telretix.app.utils.NetworkUtil;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SubscriptionActivity extends BaseSubPaymentActivity implements SubscriptionInterface {

    private TabLayout tabLayout;
    private ViewPager viewPager;
    /**
     * Author whose subscriptions are listed; -1 when the intent has no author_id extra, and it
     * takes precedence over client_id when both are set.
     */
    private int authorId;
    /**
     * Client id, used only when authorId is -1; -1 means absent.
     */
    private int client_id;
    private View linNoResult;
    private TextView title;
    private String type;
    private SimpleSpinnerAdapter customSpinnerAdapter;
    private Spinner catg_sel_spinner;
    private View drop_down_btn;
    /**
     * Preference category id sent with the list request; it stays null when the app holds no
     * preference names, and that null is what the request then carries.
     */
    private Integer sel_preferenceId;
    PackageCheckoutResponseModel package_Checkout_Response_Model;
    ProceedToCheckoutDialog viewDetailDialog;

    @Override
    public void assignType(int activity, int subActivity, int itemId, String price, String currency_code, Integer valid_days,Integer book_sub_id) {
        // Records the chosen item, price, currency, validity and book subscription id with the
        // base payment activity, then starts the transaction-id request for that purchase.
        setActivityType(this,activity, subActivity, itemId, price, currency_code, valid_days,book_sub_id);
        call_get_transaction_id();
    }

    @Override
    public void clearType() {
        resetType();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subscription);
        Intent intent = getIntent();
        // Both ids default to -1, which getSubSubscriptionList reads as absent.
        authorId = intent.getIntExtra("author_id", -1);
        client_id = getIntent().getIntExtra("client_id", -1);
        catg_sel_spinner = findViewById(R.id.sectionSpinnerMock); 
        linNoResult = findViewById(R.id.linNoResult);
        findViewById(R.id.back_press).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        title = findViewById(R.id.title);
        title.setText("Subscriptions");
        tabLayout = findViewById(R.id.tabLayout);
        viewPager = findViewById(R.id.view_pager);

        drop_down_btn = findViewById(R.id.drop_down_btn);
        drop_down_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The arrow button only opens the spinner's drop-down; the choice itself is
                // handled by the item listener below.
                catg_sel_spinner.performClick();
            }
        });

        // The spinner is set up only when at least one preference name exists; otherwise no item
        // listener is attached and sel_preferenceId stays null.
        if (PathshalaApplication.getInstance().getPreferenceNameCategoryList() != null && PathshalaApplication.getInstance().getPreferenceNameCategoryList().size() > 0)
        {
            List<String> preferenceList = PathshalaApplication.getInstance().getPreferenceNameCategoryList();
            sel_preferenceId = PathshalaApplication.getInstance().getSelectedPreferenceId();

            Log.d("preferenceId", "onViewCreated: "+sel_preferenceId);

            customSpinnerAdapter = new SimpleSpinnerAdapter(this,preferenceList);
            catg_sel_spinner.setAdapter(customSpinnerAdapter);

            // Ids parallel to preferenceList by position: the name at position i belongs to the id
            // at position i.
            List<Integer> preferenceCategoryList = PathshalaApplication.getInstance().getPreferenceCategoryList();

            int index = -1;

            // Finds where the current preference sits, e.g. ids [5, 9, 12] with sel_preferenceId 9
            // give index 1, so the spinner shows the second name; an id not found leaves the
            // spinner's default selection.
            if (sel_preferenceId != -1 && preferenceCategoryList != null)
            {
                for(int i=0;i<preferenceCategoryList.size();i++)
                {
                    if (preferenceCategoryList.get(i).equals(sel_preferenceId))
                    {
                        index =i;
                        break;
                    }
                }
                if (index != -1)
                {
                    Log.d("preferenceId", "onViewCreated: "+preferenceList.get(index));
                    catg_sel_spinner.setSelection(index);
                }
            }

            // The listener ignores any position whose id equals sel_preferenceId, so the selection
            // made just above does not restart the screen.
            catg_sel_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // An entry labelled Add, in any letter case, never changes the preference.
                    if(!preferenceList.get(position).equalsIgnoreCase("Add"))
                    {
                        if(PathshalaApplication.getInstance().getPreferenceCategoryList()!=null)
                        {
                            if(!PathshalaApplication.getInstance().getPreferenceCategoryList().get(position).equals(sel_preferenceId))
                            {
                                Integer selectedItem = PathshalaApplication.getInstance().getPreferenceCategoryList().get(position);
                                Log.d("selectedItem", "onItemSelected: "+selectedItem);
                                // Store the newly chosen preference and restart this screen with it
                                TelreTixPreferences pathshalaPreferences =new TelreTixPreferences(SubscriptionActivity.this);
                                pathshalaPreferences.addOrUpdateInt("SELECTED_PREFERENCE_DATA_ID",selectedItem);
                                // The restart carries the same author and client extras, so the
                                // new screen requests the same list under the newly stored
                                // preference.
                                Intent intent = new Intent(SubscriptionActivity.this, SubscriptionActivity.class);
                                intent.putExtra("author_id",authorId);
                                intent.putExtra("client_id",client_id);
                                overridePendingTransition(0,0);
                                startActivity(intent);
                                // Finishing this instance leaves only the restarted screen in its
                                // place.
                                finish();
                            }
                        }
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
            // Replaces the click listener set on the same button earlier; both only open the
            // drop-down.
            findViewById(R.id.drop_down_btn).setOnClickListener(v -> {
                catg_sel_spinner.performClick();
            });
        }

        getSubSubscriptionList();
    }

    private void getSubSubscriptionList() {
        Call<SubscriptionBaseResponse> subscriptionlist = null;
        // authorId wins when both ids are set; when neither is set no call is built.
        if (authorId != -1)
            subscriptionlist = CommunicationManager.getInstance().getSubscriptionlist(authorId, PathshalaApplication.getInstance().getPathshalaUserId(),sel_preferenceId);
        else if(client_id != -1)
            subscriptionlist = CommunicationManager.getInstance().getSubscriptionClientIdlist(client_id,PathshalaApplication.getInstance().getPathshalaUserId(),sel_preferenceId);

        // Offline or without an id, nothing is requested and no view's visibility is changed here.
        if (subscriptionlist != null && NetworkUtil.checkNetworkStatus(this)) {
            subscriptionlist.enqueue(new Callback<SubscriptionBaseResponse>() {
                @Override
                public void onResponse(Call<SubscriptionBaseResponse> call, Response<SubscriptionBaseResponse> response) {
                    // A non-2xx reply and a network failure both show the no-result view instead
                    // of the tabs.
                    if (response.isSuccessful()) {
                        viewPager.setVisibility(View.VISIBLE);
                        tabLayout.setVisibility(View.VISIBLE);
                        linNoResult.setVisibility(View.GONE);
                        assignDataToUI(response.body());
                    } else {
                        viewPager.setVisibility(View.GONE);
                        tabLayout.setVisibility(View.GONE);
                        linNoResult.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onFailure(Call<SubscriptionBaseResponse> call, Throwable t) {
                    linNoResult.setVisibility(View.VISIBLE);
                    viewPager.setVisibility(View.GONE);
                    tabLayout.setVisibility(View.GONE);
                }
            });
        }
    }

    private void assignDataToUI(SubscriptionBaseResponse data) {
        // A successful reply whose response list AppUtils.isEmpty reports as empty still ends in
        // the no-result view.
        if (!AppUtils.isEmpty(data.getResponse())) {
            SetupViewPager(data);
            linNoResult.setVisibility(View.GONE);
            viewPager.setVisibility(View.VISIBLE);
            tabLayout.setVisibility(View.VISIBLE);
        } else {
            linNoResult.setVisibility(View.VISIBLE);
            viewPager.setVisibility(View.GONE);
            tabLayout.setVisibility(View.GONE);
        }
    }

    private void SetupViewPager(SubscriptionBaseResponse subscriptionBaseResponse) {
        // Linking the tabs before the adapter is set lets TabLayout build its tabs from the
        // adapter's page titles once setAdapter runs.
        tabLayout.setupWithViewPager(viewPager);
        DesignMethod.setTabLayout(this, tabLayout, viewPager);
        TabNavigationAdapter adapter = new TabNavigationAdapter(getSupportFragmentManager());
        // One SubscriptionFragment per response entry, titled by its getTitle, with this activity
        // passed to each fragment.
        for (SubscriptionResponse bookDetailSubscription : subscriptionBaseResponse.getResponse()) {
            adapter.addFragment(new SubscriptionFragment(this, bookDetailSubscription, this), bookDetailSubscription.getTitle());
        }
        viewPager.setAdapter(adapter);
        // Keeps up to four pages on each side of the current one alive.
        viewPager.setOffscreenPageLimit(4);
    }

    public void Refresh_onPaymentDone()
    {
        // Opens SubscriptionActivityNew tagged with activity set to subscription; this screen is
        // not finished and stays beneath it.
        Intent intent = new Intent(this, SubscriptionActivityNew.class);
        intent.putExtra("activity","subscription");
        startActivity(intent);
    }

}

/*
 * Shows one teacher subscription package: its title, description, image, included features and a
 * list of validity options. The user picks an option and pays for it. If the user already has a
 * subscription, onViewCreated marks each option as disabled, renewable or current, using the
 * current plan's month count and the days left before it ends. The adapter callback keeps the
 * chosen option in subscriptionOption and relabels the pay button. The pay button then hands the
 * choice to SubscriptionInterface.assignType, or shows a toast if nothing is selected. Two date
 * helpers work out the days left on the current subscription from its yyyy-MM-dd end date.
 */
package com.telretix.app.Teacher.Fragment;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.telretix.app.R;
import com.telretix.app.Teacher.Adopter.SubscriptionListAdopter;
import com.telretix.app.Teacher.Model.SubscriptionModel.SubscriptionOptions;
import com.telretix.app.Teacher.Model.SubscriptionModel.SubscriptionResponse;
import com.telretix.app.ui.SubscriptionInterface;
import com.telretix.app.utils.AppUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class SubscriptionFragment extends Fragment {
    private Context context;
    private SubscriptionResponse subscriptionResponse;
    private RecyclerView recyclerView;
    private View courseContainer;
    private View mockContainer;
    private View ebookContainer;
    private View liveClassesContainer;
    private View infoContainer;
    private TextView txt_message;
    private ImageView drop_down;
    private SubscriptionListAdopter subscriptionListAdopter;
    private SubscriptionOptions subscriptionOption;
    private SubscriptionInterface subscriptionInterface;
    /**
     * Set only when the response carries a user subscription. It controls the upgrade label on the
     * pay button and whether the info box appears.
     */
    private boolean isAlreadyBrought;
    /**
     * The month validity of the option matching the user's current plan. It stays 0 if no option
     * matches, and is shown in the info message.
     */
    private int currentValidityMonths;

    private TextView title;
    private TextView description;
    private TextView date;
    private ImageView imageView;
    private ImageView course;
    private ImageView mock;
    private ImageView ebook;
    private ImageView liveClasses;


    private TextView pay;


    /**
     * The context, package data and callback are given by the caller and kept as fields.
     * onViewCreated reads all three.
     */
    public SubscriptionFragment(Context context, SubscriptionResponse subscriptionResponse, SubscriptionInterface subscriptionInterface) {
        this.context = context;
        this.subscriptionResponse = subscriptionResponse;
        this.subscriptionInterface = subscriptionInterface;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.subscription_fragement_layout, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        recyclerView = view.findViewById(R.id.recyclerView);
        courseContainer = view.findViewById(R.id.courseContainer);
        mockContainer = view.findViewById(R.id.mockContainer);
        ebookContainer = view.findViewById(R.id.ebookContainer);
        liveClassesContainer = view.findViewById(R.id.liveClassesContainer);
        title = view.findViewById(R.id.title);
        infoContainer = view.findViewById(R.id.infoContainer);
        txt_message = view.findViewById(R.id.txt_message);
        drop_down = view.findViewById(R.id.drop_down);
        description = view.findViewById(R.id.description);
        date = view.findViewById(R.id.date);
        imageView = view.findViewById(R.id.image);
        course = view.findViewById(R.id.course);
        mock = view.findViewById(R.id.mock);
        ebook = view.findViewById(R.id.ebook);
        liveClasses = view.findViewById(R.id.live_classes);
        pay = view.findViewById(R.id.pay);

        pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // subscriptionOption is set by the adapter's onSelect and cleared by onCleared, so
                // this check follows the current selection.
                if(subscriptionOption!=null){

                    // The arguments are: package id, option id, a fixed 0, and title. Then "renew"
                    // if the user already has a subscription, otherwise "subscribe". Last come the
                    // days left and the chosen option's months, sent only when a subscription
                    // exists and null otherwise.
                    subscriptionInterface.assignType(subscriptionResponse.getId(),subscriptionOption.getId(),0,subscriptionResponse.getTitle(),subscriptionResponse.getUserSubscription()!=null?"renew":"subscribe",subscriptionResponse.getUserSubscription()!=null?getDifference(subscriptionResponse):null, subscriptionResponse.getUserSubscription()!=null?subscriptionOption.getMonthValidity():null);
                }
                else{
                    Toast.makeText(context,"Please select any plan",Toast.LENGTH_SHORT).show();
                }
            }
        });


        title.setText(subscriptionResponse.getTitle());
        if(subscriptionResponse.getDescription()!=null){
            description.setVisibility(View.VISIBLE);
            description.setText(subscriptionResponse.getDescription());
        }
        else{
            description.setVisibility(View.GONE);
        }
        if(subscriptionResponse.getStartDate()!=null&&subscriptionResponse.getEndDate()!=null){
            date.setVisibility(View.GONE);
            date.setText(subscriptionResponse.getStartDate()+" to "+subscriptionResponse.getEndDate());
        }
        // The image URL is built from a fixed base path with the response's url appended. A
        // placeholder drawable shows while it loads.
        if(subscriptionResponse.getUrl()!=null){
            Glide.with(context)
                    .load("https://cdn.example/prod/images/subscription/"+subscriptionResponse.getUrl())
                    .placeholder(getActivity().getResources().getDrawable(R.drawable.placeholder_quiz)).into(imageView);
        }
        // Each of the four feature checks treats a count above 0 as included: it shows the row and
        // loads a green tick. A count of 0 or less hides the row.
        if (subscriptionResponse.getAllowCourse() > 0) {
            courseContainer.setVisibility(View.VISIBLE);
            Glide.with(context)
                    .load(getActivity().getResources().getDrawable(R.drawable.ic_tick_green)).into(course);
        } else {
            courseContainer.setVisibility(View.GONE);
            Glide.with(context)
                    .load(getActivity().getResources().getDrawable(R.drawable.ic_close_red)).into(course);
        }
        if (subscriptionResponse.getAllowEbook() > 0) {
            ebookContainer.setVisibility(View.VISIBLE);
            Glide.with(context)
                    .load(getActivity().getResources().getDrawable(R.drawable.ic_tick_green)).into(ebook);
        } else {
            ebookContainer.setVisibility(View.GONE);
            Glide.with(context)
                    .load(getActivity().getResources().getDrawable(R.drawable.ic_close_red)).into(ebook);
        }
        if (subscriptionResponse.getAllowMock() > 0) {
            mockContainer.setVisibility(View.VISIBLE);
            Glide.with(context)
                    .load(getActivity().getResources().getDrawable(R.drawable.ic_tick_green)).into(mock);
        } else {
            mockContainer.setVisibility(View.GONE);
            Glide.with(context)
                    .load(getActivity().getResources().getDrawable(R.drawable.ic_close_red)).into(mock);
        }
        if (subscriptionResponse.getAllowLiveCourse() > 0) {
            liveClassesContainer.setVisibility(View.VISIBLE);
            Glide.with(context)
                    .load(getActivity().getResources().getDrawable(R.drawable.ic_tick_green)).into(liveClasses);
        } else {
            liveClassesContainer.setVisibility(View.GONE);
            Glide.with(context)
                    .load(getActivity().getResources().getDrawable(R.drawable.ic_close_red)).into(liveClasses);
        }

        // With no options, no adapter is created, and the pay button keeps its layout text.
        if(!AppUtils.isEmpty(subscriptionResponse.getOptions())){
            pay.setText("Proceed to Pay");
            // The options are copied into a new list before the flags below are set.
            List<SubscriptionOptions> listOption = new ArrayList<>(subscriptionResponse.getOptions());

            if(subscriptionResponse.getUserSubscription()!=null){
                isAlreadyBrought = true;
                pay.setText("Upgrade existing plan");

                // j is always i + 1, so j - 1 indexes the same option as i. Worked example: the
                // current plan is 6 months and the options are 3, 6 and 12. If more than 7 days
                // remain, 3 and 6 are disabled and 6 is marked as the user's plan. If 7 or fewer
                // days remain, only 3 is disabled, and 6 is marked both renew and the user's plan.
                // The 12-month option stays selectable in both cases.
                for(int i = 0,j=1;i < listOption.size();i++,j++){
                    Log.d("value", "onViewCreated: "+i+j+listOption.size());

                        // Compare month validity
                        if(subscriptionResponse.getUserSubscription().getTeacherSubscriptionOption() != null && listOption.get(j - 1).getMonthValidity() <= subscriptionResponse.getUserSubscription().getTeacherSubscriptionOption().getMonthValidity()) {
                        if (!checkCondition(subscriptionResponse)) {
                            listOption.get(j - 1).setDisableSelect(true);
                        } else {
                            if (listOption.get(j - 1).getMonthValidity() < subscriptionResponse.getUserSubscription().getTeacherSubscriptionOption().getMonthValidity()) {
                                listOption.get(j - 1).setDisableSelect(true);
                            }
                            if (subscriptionResponse.getUserSubscription().getTeacherSubscriptionOption() != null && listOption.get(j - 1).getMonthValidity() == subscriptionResponse.getUserSubscription().getTeacherSubscriptionOption().getMonthValidity()) {
                                listOption.get(j - 1).setRenew(true);
                            }
                        }
                        // This runs whether or not renewal is open, so the option matching the
                        // current plan is always flagged and its month count is recorded for the
                        // info message.
                        if (subscriptionResponse.getUserSubscription().getTeacherSubscriptionOption() != null && listOption.get(j - 1).getMonthValidity() == subscriptionResponse.getUserSubscription().getTeacherSubscriptionOption().getMonthValidity()) {
                            listOption.get(j - 1).setUserSub(true);
                            currentValidityMonths = listOption.get(j - 1).getMonthValidity();
                        }
                    }
                    else{
                        // Options longer than the current plan, and all options when the current
                        // plan's option is null, are explicitly enabled.
                        listOption.get(j - 1).setDisableSelect(false);
                    }
                }
            }


            subscriptionListAdopter = new SubscriptionListAdopter(listOption, context, new SubscriptionListAdopter.SubscriptionListInterface() {
                @Override
                public void onSelect(SubscriptionOptions option) {
                    subscriptionOption =  option;
                    if(option.isRenew()){
                        pay.setText("Renew existing Plan");
                    }
                    else if(isAlreadyBrought){
                        pay.setText("Upgrade existing Plan");
                    }
                    else{
                        pay.setText("Proceed to Pay");
                    }
                }

                @Override
                public void onCleared() {
                    // Clearing the selection makes the pay button show the "select a plan" toast
                    // again.
                    subscriptionOption = null;

                }
            });
        }

        // If there were no options, the adapter is null, and the list shows nothing.
        recyclerView.setAdapter(subscriptionListAdopter);


        // The info box only appears for existing subscribers.
        if(isAlreadyBrought){
            infoContainer.setVisibility(View.VISIBLE);
            txt_message.setText("Your current plan is "+currentValidityMonths+" months, you can choose to renew or upgrade to available higher validity plans. Incase you want lesser validity plan than your current plan, wait for current subscription to expire and then buy the lesser validity plan. ");
            infoContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Each tap on the box flips the message between shown and hidden, and swaps
                    // the arrow icon to match.
                    if (txt_message.getVisibility() == View.VISIBLE) {
                        drop_down.setImageResource(R.drawable.ic_expand_more_black_down_24dp);

                        txt_message.setVisibility(View.GONE);
                    } else {
                        drop_down.setImageResource(R.drawable.ic_expand_less_black_24dp);

                        txt_message.setVisibility(View.VISIBLE);
                    }
                }
            });
        }
        else{
            infoContainer.setVisibility(View.GONE);
        }


    }

    /**
     * Returns true when the current subscription ends in 7 days or fewer, which includes end dates
     * already passed because the difference is then negative. An end date that fails to parse
     * returns false, which keeps shorter and equal options disabled.
     */
    private boolean checkCondition(SubscriptionResponse subscriptionResponse){
        try {
            // The pattern parses only a date, so the end moment is midnight at the start of that
            // day, in the device's time zone.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            Date currentDate = Calendar.getInstance().getTime();

            long differenceMillis = simpleDateFormat.parse(subscriptionResponse.getUserSubscription().getEndDate()).getTime() - currentDate.getTime();
            long differenceDays = TimeUnit.MILLISECONDS.toDays(differenceMillis);

            // toDays drops the fractional part. For example, an end date 7 days and 20 hours away
            // counts as 7 and allows renewal.
            return differenceDays <=7;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Returns the number of whole days from now until the current subscription's end date, sent as
     * the days-left value of a renewal. A parse failure returns 0.
     */
    private int getDifference(SubscriptionResponse subscriptionResponse){
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            Date currentDate = Calendar.getInstance().getTime();

            // Worked example: the end date is three days after today, and it is 10:00 now. The
            // difference is 2 days 14 hours, so the result is 2. An end date in the past gives a
            // negative result.
            long differenceMillis = simpleDateFormat.parse(subscriptionResponse.getUserSubscription().getEndDate()).getTime() - currentDate.getTime();
            long differenceDays = TimeUnit.MILLISECONDS.toDays(differenceMillis);

            return (int) differenceDays;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0;
    }
}

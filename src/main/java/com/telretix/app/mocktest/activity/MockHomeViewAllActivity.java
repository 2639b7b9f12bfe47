/*
 * Reads the title and the filter from the intent and observes the view model's package and error
 * results before asking it for the packages. Each package answer replaces the list with the
 * package titles, and an error shows the no-result view. The view model's call is dismissed when
 * the activity is destroyed.
 */
package com.telretix.app.mocktest.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.telretix.app.R;
import com.telretix.app.Teacher.Model.MocktestModel;
import com.telretix.app.mocktest.model.mock_package.PackageRequest;
import com.telretix.app.mocktest.viewmodel.PackageViewAllModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the packages of one kind ("type"), tutor ("tutor_id") and category ("categoryId", "" for
 * any) under the given "title".
 */
public class MockHomeViewAllActivity extends AppCompatActivity {
    private PackageViewAllModel packageViewAllModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mock_home_view_all);
        findViewById(R.id.back_press).setOnClickListener(v -> onBackPressed());
        ((TextView) findViewById(R.id.title)).setText(getIntent().getStringExtra("title"));
        ListView packageList = findViewById(R.id.package_list);
        View noResult = findViewById(R.id.linNoResult);

        // ViewModelProvider returns the same model after a rotation, but onCreate asks for the
        // packages again on each creation.
        packageViewAllModel = new ViewModelProvider(this).get(PackageViewAllModel.class);
        // The observers are tied to this activity's lifecycle, so they stop once it is destroyed.
        packageViewAllModel.packageResponseLiveData().observe(this, packageResponse -> {
            List<String> titles = new ArrayList<>();
            // Each answer replaces the adapter with the package titles, in the order they were
            // sent.
            for (MocktestModel mockTest : packageResponse.getData().getPackageList()) {
                titles.add(mockTest.getTitle());
            }
            packageList.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, titles));
        });
        packageViewAllModel.isError().observe(this, isError -> noResult.setVisibility(View.VISIBLE));
        // A missing "tutor_id" becomes -1 and a missing "categoryId" becomes null in the request.
        packageViewAllModel.getMockTestPackages(new PackageRequest(getIntent().getStringExtra("type"),
                getIntent().getIntExtra("tutor_id", -1), getIntent().getStringExtra("categoryId")));
    }

    @Override
    protected void onDestroy() {
        // onDestroy also runs on a rotation, so the call is dismissed then too, before the new
        // instance asks again.
        packageViewAllModel.dismissCall();
        super.onDestroy();
    }
}

/*
 * Runs a location picker anchored under a given view. loadLocations fetches the locations for the
 * selected course's prefix and shows them in a transparent dialog as a four-column grid. Picking a
 * location calls switchProvince, which asks the server to select that province and then reloads
 * the course list. On success it copies each course's selected province into the caller's list
 * before calling the caller's consumer. The anchor view both places the dialog content and
 * supplies the activity that hosts the dialog.
 */
package com.vallenix.android.ke.sale.home.location;

import android.app.Activity;
import android.graphics.RectF;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.app.ui.dialog.BaseDialog;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.ke.data.LectureCourse;
import com.vallenix.android.business.ke.data.Location;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.BaseApiObserver;
import com.vallenix.android.ui.guide.GuideUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import unnamed.ActivityUtils2;
import unnamed.ApiClient;
import unnamed.CollectionUtils2;
import androidx.core.util.Consumer;
import unnamed.DensityUtils;
import unnamed.GuidePresenter;
import unnamed.LayoutIds5;
import unnamed.LocationHelper;
import unnamed.ScreenUtils;
import unnamed.StyleIds;
import unnamed.ViewIds6;
import unnamed.WindowUtils;

public class LocationViewUtils {

    public final View view;
    public final LocationHelper locationHelper;

    public LocationViewUtils(GuidePresenter presenter, View locationView) {
        this.view = locationView;
        this.locationHelper = new LocationHelper(presenter, locationView);
    }

    public void setOnClickListener(View.OnClickListener listener) {
        locationHelper.setOnClickListener(listener);
    }

    /**
     * selectedCourse must be non-null, because its prefix is read for the request. The same
     * switched flag and the same caller consumer are shared by every pick made from the dialog
     * this call opens.
     */
    public void loadLocations(final FragmentActivity activity,
                              final List<LectureCourse> courses,
                              final LectureCourse selectedCourse,
                              final Consumer<Location> onLocationSelect) {
        // The flag is held in an AtomicBoolean because the lambdas need an effectively final
        // holder they can write the switch result into.
        final AtomicBoolean switched = new AtomicBoolean();
        final Consumer<Location> selectListener = location ->
                switchProvince(selectedCourse, switched, activity, courses, onLocationSelect, location);
        ApiClient.getApi().listLocations(selectedCourse.getPrefix())
                .subscribe(new BaseApiObserver<BaseRsp<List<Location>>>(activity) {
                    @Override
                    public void onSuccess(@NonNull BaseRsp<List<Location>> rsp) {
                        // An empty or failed response shows the server message, or the fallback
                        // text when the message is empty, instead of opening a dialog with nothing
                        // to pick.
                        if (rsp.isSuccess() && CollectionUtils2.isNotEmpty(rsp.getData())) {
                            showLocationDialog(rsp.getData(), selectListener);
                        } else {
                            ToastUtils.y(TextUtils.isEmpty(rsp.getMsg()) ? "切换地区失败" : rsp.getMsg());
                        }
                    }
                });
    }

    public final void showLocationDialog(final List<Location> locations,
                                         final Consumer<Location> onLocationSelect) {
        // Returns without showing anything for an empty list.
        if (CollectionUtils2.isEmpty(locations)) {
            return;
        }
        // The dialog manager is passed only when the hosting activity is a BaseActivity, otherwise
        // null.
        final Activity context = ActivityUtils2.findActivity(view);
        BaseDialog dialog = new BaseDialog(context,
                context instanceof BaseActivity ? ((BaseActivity) context).getDialogManager() : null,
                null, StyleIds.Dialog_Transparent) {

            @Override
            public void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                ConstraintLayout optionsView = (ConstraintLayout) getLayoutInflater()
                        .inflate(LayoutIds5.ke_location_options_view, null);
                setContentView(optionsView);
                // The options view fills the window, so a tap on its own background, outside the
                // list items, closes the dialog.
                optionsView.setOnClickListener(this::onOutsideClick);
                setupOptionsLayout(optionsView, locations, (location) -> onLocationSelected(onLocationSelect, location));
            }

            // Dismisses first, so the dialog is already closing when the switch request starts.
            private void onLocationSelected(Consumer<Location> onLocationSelect, Location location) {
                dismiss();
                if (onLocationSelect != null) {
                    onLocationSelect.accept(location);
                }
            }

            @Override
            public void onStart() {
                super.onStart();
                WindowUtils.setupWindow(getWindow());
            }

            private void onOutsideClick(View v) {
                dismiss();
            }
        };
        dialog.show();
    }

    public final void setupOptionsLayout(ConstraintLayout optionsView,
                                         List<Location> locations,
                                         Consumer<Location> consumer) {
        // The top padding equals the anchor's bottom edge in screen coordinates, so the options
        // start just below the anchor view.
        RectF screenGuideRect = GuideUtils.getRectInScreen(view, 0);
        optionsView.setPadding(0, (int) screenGuideRect.bottom, 0, 0);

        RecyclerView optionsListView = optionsView.findViewById(ViewIds6.options);
        optionsListView.setLayoutManager(new GridLayoutManager(view.getContext(), 4, GridLayoutManager.VERTICAL, false));
        LocationAdapter adapter = new LocationAdapter(locations, consumer);
        optionsListView.setAdapter(adapter);
        androidx.constraintlayout.widget.ConstraintSet constraintSet = new androidx.constraintlayout.widget.ConstraintSet();
        constraintSet.p(optionsView);
        // The value computed here is the screen height left below the anchor, less dpToPx(70). For
        // example, a 2000 px screen, an anchor bottom at 300 and 210 px for 70 dp give 2000 - 300
        // - 210 = 1490.
        constraintSet.v(ViewIds6.options, (int) (ScreenUtils.getScreenHeight() - screenGuideRect.bottom - DensityUtils.dpToPx(70.0F)));
        constraintSet.i(optionsView);
    }

    private void switchProvince(LectureCourse selectedCourse,
                                AtomicBoolean switched,
                                FragmentActivity activity,
                                List<LectureCourse> courses,
                                Consumer<Location> onLocationSelect,
                                Location location) {
        // Picking the province that the selected course already has does nothing: no request is
        // made and the consumer is not called.
        if (location != null && selectedCourse != null && selectedCourse.getSelectProvince() != null
                && location.getId() == selectedCourse.getSelectProvince().getId()) {
            return;
        }
        final AtomicReference<String> switchMsg = new AtomicReference<>();
        // The course list is requested through flatMap after the select call returns, whether or
        // not the switch succeeded. Only the result recorded in switched decides whether that list
        // is used.
        ApiClient.getApi().selectProvince(location.getId())
                .flatMap(rsp -> {
                    // The null check comes before the Boolean data is unboxed, so a missing value
                    // counts as a failed switch instead of throwing.
                    switched.set(rsp.isSuccess() && rsp.getData() != null && rsp.getData());
                    switchMsg.set(rsp.getMsg());
                    return ApiClient.getApi().listCourses();
                })
                .subscribe(new BaseApiObserver<BaseRsp<List<LectureCourse>>>(activity) {
                    @Override
                    public void onSuccess(@NonNull BaseRsp<List<LectureCourse>> rsp) {
                        // A successful switch with no course data still calls the consumer,
                        // leaving the caller's courses unchanged.
                        if (switched.get()) {
                            if (rsp.getData() != null) {
                                mergeSelectedProvince(rsp.getData(), courses);
                            }
                            onLocationSelect.accept(location);
                        } else {
                            ToastUtils.y(TextUtils.isEmpty(switchMsg.get()) ? "切换地区失败" : switchMsg.get());
                        }
                    }
                });
    }

    /**
     * Updates toCourses in place, matching courses by id. Courses without a match keep their old
     * province. If fromCourses repeats an id, its last entry wins. For example, fresh [{id 1,
     * province X}] and old [{id 1, province W}, {id 2, province Y}] become [{id 1, province X},
     * {id 2, province Y}].
     */
    public static void mergeSelectedProvince(List<LectureCourse> fromCourses, List<LectureCourse> toCourses) {
        Map<Object, LectureCourse> fromMap = new HashMap<>();
        for (LectureCourse course : fromCourses) {
            fromMap.put(course.getId(), course);
        }
        for (LectureCourse course : toCourses) {
            LectureCourse fromCourse = fromMap.get(course.getId());
            if (fromCourse != null) {
                course.setSelectProvince(fromCourse.getSelectProvince());
            }
        }
    }

    /**
     * Binds each location as a TextView showing its short name, highlighted when the location
     * reports it is selected. A tap hands that location to onSelect.
     */
    public static class LocationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public final List<Location> locations;
        public final Consumer<Location> onSelect;

        public LocationAdapter(@NonNull List<Location> locations, @NonNull Consumer<Location> onSelect) {
            this.locations = locations;
            this.onSelect = onSelect;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(LayoutIds5.ke_location_item, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            Location location = locations.get(position);
            TextView textView = (TextView) holder.itemView;
            textView.setText(location.getShortName());
            textView.setSelected(location.isSelect());
            textView.setOnClickListener(v -> onLocationClick(location, v));
        }

        private void onLocationClick(Location location, View view) {
            onSelect.accept(location);
        }

        @Override
        public int getItemCount() {
            return locations.size();
        }
    }
}

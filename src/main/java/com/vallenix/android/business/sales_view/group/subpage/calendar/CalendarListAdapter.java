/*
 * Renders one phase of a study calendar as a flat, mixed-type list in a RecyclerView. The caller
 * passes a `List<Object>` to `setItems`. `getItemViewType` reads each element's runtime type: a
 * `Pair` becomes the date-range header, a `String` a subject title, and anything else a task row.
 * `onCreateViewHolder` and `onBindViewHolder` then pick the matching holder. Task rows change
 * their colour, weight and progress text by completion counts, and today's row is also
 * highlighted.
 */
package com.vallenix.android.business.sales_view.group.subpage.calendar;

import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import unnamed.DateFormatUtils;
import unnamed.DrawableRes2;
import unnamed.IdRes2;
import unnamed.PayLayouts;

public class CalendarListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Stays null until `setItems` runs; `getItemCount` treats null as an empty list.
     */
    public List<Object> items;

    /**
     * Uses zero-padded two-digit month and day with the device locale, for the task row's date
     * column.
     */
    public static String formatDateShort(long time) {
        return new SimpleDateFormat("MM/dd", Locale.getDefault()).format(new Date(time));
    }

    /**
     * Gives unpadded month and day followed by the Chinese month and day markers, for the header
     * range.
     */
    public static String formatDateChinese(long time) {
        return new SimpleDateFormat("M月d日", Locale.getDefault()).format(new Date(time));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The numbers must match `getItemViewType`. Any unknown type falls through to the task
        // row.
        switch (viewType) {
            case 0:
                return new DateRangeViewHolder(parent);
            case 1:
                return new TitleViewHolder(parent);
            case 2:
            default:
                return new ItemViewHolder(parent);
        }
    }

    /**
     * Keeps the caller's list rather than a copy and redraws every row, so the caller should not
     * change the list afterwards without another refresh.
     */
    public void setItems(List<Object> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    // Pair = date range header, String = subject title, anything else = task set
    @Override
    public int getItemViewType(int position) {
        // A `Pair` is checked before a `String`, and every other element type becomes a task row.
        if (items.get(position) instanceof Pair) {
            return 0;
        } else if (items.get(position) instanceof String) {
            return 1;
        }
        return 2;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The casts rely on the type mapping. For example, a `String` at a position always reaches
        // a `TitleViewHolder`, so a wrong element type fails here with a cast exception.
        if (holder instanceof TitleViewHolder) {
            ((TitleViewHolder) holder).bind((String) items.get(position));
        } else if (holder instanceof ItemViewHolder) {
            ((ItemViewHolder) holder).bind((Syllabus.TaskSet) items.get(position));
        } else if (holder instanceof DateRangeViewHolder) {
            ((DateRangeViewHolder) holder).bind((Pair<Long, Long>) items.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public static class DateRangeViewHolder extends RecyclerView.ViewHolder {

        public final TextView dateRange;

        public DateRangeViewHolder(ViewGroup parent) {
            // The parent is passed only for layout params, with attach set to false, because the
            // RecyclerView adds the row itself.
            super(LayoutInflater.from(parent.getContext()).inflate(PayLayouts.sales_study_calendar_list_date_item, parent, false));
            dateRange = itemView.findViewById(IdRes2.date_range);
        }

        public void bind(Pair<Long, Long> dateRange) {
            // Builds the study-time label followed by start and end formatted with
            // `formatDateChinese`, joined by a hyphen.
            String text = String.format("学习时间 %s-%s", formatDateChinese(dateRange.first), formatDateChinese(dateRange.second));
            this.dateRange.setText(text);
        }
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(IdRes2.date)
        TextView data;
        @BindView(IdRes2.name)
        TextView name;
        @BindView(IdRes2.progress)
        TextView progress;

        /**
         * Keeps the layout's original date colours once, so a recycled holder can drop a blue
         * "today" colour left by an earlier bind.
         */
        private final ColorStateList dateColors;

        public ItemViewHolder(@NonNull ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(PayLayouts.sales_study_calendar_list_item, parent, false));
            ButterKnife.bind(this, itemView);
            dateColors = data.getTextColors();
        }

        /**
         * Binding does nothing on a null entry, so a recycled row would keep its old text.
         */
        public void bind(Syllabus.TaskSet entry) {
            if (entry == null) return;
            data.setText(formatDateShort(entry.getDayTime()));
            name.setText(entry.getTitle());
            // Clears any check icon left by a completed entry this holder showed before.
            progress.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            data.setTextColor(dateColors);
            // A task set with no tasks gets a faded name (alpha 0x99), normal weight and no
            // progress text.
            if (entry.getTotalCount() <= 0) {
                name.setTextColor(0x99636E92);
                setBold(data, false);
                setBold(name, false);
                progress.setText(null);
            } else if (entry.getFinishCount() < entry.getTotalCount()) {
                name.setTextColor(0xFF636E92);
                setBold(data, true);
                setBold(name, true);
                progress.setText(String.format("%s/%s", entry.getFinishCount(), entry.getTotalCount()));
            } else {
                // This branch is reached when the finish count is at least the total, so the set
                // shows a check icon instead of a count.
                name.setTextColor(0xFF636E92);
                name.getPaint().setFakeBoldText(true);
                setBold(data, false);
                progress.setText(null);
                progress.setCompoundDrawablesWithIntrinsicBounds(0, 0, DrawableRes2.sales_correct_icon, 0);
            }
            // Today's entry is highlighted
            if (DateFormatUtils.isSameDay(System.currentTimeMillis(), entry.getDayTime())) {
                setBold(data, true);
                setBold(name, true);
                data.setTextColor(0xFF3C7CFC);
                name.setTextColor(0xFF3C7CFC);
            }
        }

        /**
         * The paint's bold flag fakes a bold weight and keeps the view's typeface.
         */
        public final void setBold(@NonNull TextView textView, boolean bold) {
            final Paint paint = textView.getPaint();
            if (paint != null) {
                paint.setFakeBoldText(bold);
            }
        }
    }

    public static class TitleViewHolder extends RecyclerView.ViewHolder {

        public TextView titleView;

        public TitleViewHolder(@NonNull ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(PayLayouts.sales_study_calendar_list_title, parent, false));
            // The title layout's root must itself be a `TextView`, or this cast fails.
            titleView = (TextView) itemView;
        }

        public void bind(String title) {
            titleView.setText(title);
        }
    }
}

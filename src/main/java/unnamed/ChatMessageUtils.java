/*
 * Builds chat Message objects for the local account and turns Messages into styled text for a
 * TextView. buildMessageText picks one of five layouts from the message type and the sender's user
 * type, puts a centered drawable span first (a fixed icon, or a city badge drawn by
 * createCityBadge in the last layout) and colors the text with ForegroundColorSpans.
 * buildLocalMessage fills sender fields from the AccountManager singleton, toJsonMessage
 * serializes that result, and describeSender gives a plain-text form with a fixed prefix per user
 * type.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.vallenix.android.truman.common.data.Message;
import com.vallenix.android.truman.common.data.UserInfo;

/**
 * 聊天消息工具类
 */
public class ChatMessageUtils {

    /**
     * 构建用户自己发送的消息用于展示的Message
     */
    public static Message buildLocalMessage(String msg) {
        // Message type 0 and user type 2 are fixed for every locally built message; name and id
        // are read from AccountManager at call time, and the timestamp is the current time in
        // milliseconds.
        Message localMessage = new Message();
        localMessage.setMessageType(0);
        localMessage.setContent(msg);
        localMessage.setTimestamp(System.currentTimeMillis());
        UserInfo userInfo = new UserInfo();
        userInfo.setName(AccountManager.getInstance().getNickname());
        userInfo.setId(AccountManager.getInstance().getUserId());
        userInfo.setType(2);
        localMessage.setUser(userInfo);
        return localMessage;
    }

    /**
     * Branches are tested in order: message type 101 first, then user types 1, 14 and 4, with
     * every other case in the final branch, so a type-101 message always gets the system icon
     * whatever its sender. Padding is reset first because only the final branch without a city
     * sets padding, and this keeps padding from an earlier call on the same TextView from carrying
     * over.
     */
    public static SpannableStringBuilder buildMessageText(boolean showCity, @NonNull TextView textView, @NonNull Message msg,
                                                    boolean isLandScape) {
        textView.setPadding(0, 0, 0, 0);
        SpannableStringBuilder spannable = new SpannableStringBuilder();
        // Icons take the TextView's line height so they match one text line;
        // MessageLayoutCalculator derives the width from that height and the orientation flag.
        int messageIconSize = textView.getLineHeight();
        int bubbleIconWidth = 0;
        // When CollectionUtils2.isEmpty reports the user name empty, the user id rendered as text
        // is shown instead, e.g. id 42 gives "42: ..." in the final branch.
        String name = CollectionUtils2.isEmpty(msg.getUserName()) ? msg.getUserId() + "" : msg.getUserName();
        String content = msg.getContent();
        if (msg.getMessageType() == 101) {
            bubbleIconWidth = MessageLayoutCalculator.getIconWidth(messageIconSize, isLandScape, true,
                    bubbleIconWidth);
            final Drawable drawable = textView.getResources().getDrawable(
                    DrawableIds3.video_system_msg_ic);
            drawable.setBounds(0, 0, bubbleIconWidth, messageIconSize);
            CenteredDrawableSpan imageSpan = new CenteredDrawableSpan(drawable);
            // A single space carries the image span, so the icon sits at index 0 and text starts
            // at index 1; that is why each icon branch starts its color span at 1.
            spannable.append(" ");
            spannable.setSpan(imageSpan, 0, spannable.length(),
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            spannable.append(content);
            // Here the content follows the icon with no name, and everything from index 1 to the
            // end takes the system message color.
            spannable.setSpan(new ForegroundColorSpan(ColorResolver2
                            .getColor(ColorIds.video_chat_system_message_color)), 1,
                    spannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else if (msg.getUserType() == 1) {
            bubbleIconWidth = MessageLayoutCalculator.getIconWidth(messageIconSize, isLandScape, false,
                    msg.getUserType());
            final Drawable drawable = textView.getResources().getDrawable(
                    DrawableIds3.video_user_type_teacher);
            drawable.setBounds(0, 0, bubbleIconWidth, messageIconSize);
            CenteredDrawableSpan imageSpan = new CenteredDrawableSpan(drawable);
            spannable.append(" ");
            spannable.setSpan(imageSpan, 0, spannable.length(),
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            // The format starts with a space, so the text after the icon reads space, name, colon,
            // content; e.g. name u1 and content hi append " u1: hi", all colored from index 1.
            spannable.append(String.format(" %s: %s", name, content));
            spannable.setSpan(new ForegroundColorSpan(ColorResolver2
                            .getColor(ColorIds.explore_video_chat_teacher_nickname_color_port)), 1,
                    spannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else if (msg.getUserType() == 14) {
            bubbleIconWidth = MessageLayoutCalculator.getIconWidth(messageIconSize, isLandScape, false,
                    msg.getUserType());
            final Drawable drawable = textView.getResources().getDrawable(
                    DrawableIds3.video_user_type_answering);
            drawable.setBounds(0, 0, bubbleIconWidth, messageIconSize);
            CenteredDrawableSpan imageSpan = new CenteredDrawableSpan(drawable);
            spannable.append(" ");
            spannable.setSpan(imageSpan, 0, spannable.length(),
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            spannable.append(String.format(" %s: %s", name, content));
            spannable.setSpan(new ForegroundColorSpan(ColorResolver2
                            .getColor(ColorIds.explore_video_chat_answering_nickname_color)), 1,
                    spannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else if (msg.getUserType() == 4) {
            bubbleIconWidth = MessageLayoutCalculator.getIconWidth(messageIconSize, isLandScape, false,
                    msg.getUserType());
            final Drawable drawable = textView.getResources().getDrawable(
                    DrawableIds3.video_user_type_assiant);
            drawable.setBounds(0, 0, bubbleIconWidth, messageIconSize);
            // Only this branch passes ImageSpan.ALIGN_BASELINE to CenteredDrawableSpan; the other
            // icon branches use its single-argument constructor.
            CenteredDrawableSpan imageSpan = new CenteredDrawableSpan(drawable,
                    ImageSpan.ALIGN_BASELINE);
            spannable.append(" ");
            spannable.setSpan(imageSpan, 0, spannable.length(),
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            spannable.append(String.format(" %s: %s", name, content));
            spannable.setSpan(new ForegroundColorSpan(ColorResolver2
                            .getColor(ColorIds.explore_video_chat_assiant_nickname_color_port)), 1,
                    spannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else  {
            bubbleIconWidth = MessageLayoutCalculator.getIconWidth(messageIconSize, isLandScape, false,
                    msg.getUserType());
            // The badge appears only when the caller asks for cities and the sender has a
            // non-empty city; msg.getUser() is dereferenced here, so this branch needs a user
            // object.
            final boolean showMessageCity = showCity && !StringUtils.isEmpty(msg.getUser().getCity());
            if (showMessageCity) {

                // Badge text is drawn at 0.833 of the TextView's text size, e.g. 36 px text gives
                // a 29.988 px badge font.
                float textSize = textView.getTextSize() * 0.833f;
                final Drawable drawable = createCityBadge(textView.getContext(), textSize, messageIconSize,
                        msg.getUser().getCity());
                CenteredDrawableSpan imageSpan = new CenteredDrawableSpan(drawable);
                spannable.append(" ");
                spannable.setSpan(imageSpan, 0, spannable.length(),
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            } else {
                // Without a badge, 1.5 dp of top and bottom padding is added instead of an icon.
                textView.setPadding(0, DimenUtils.dpToPx(1.5f), 0, DimenUtils.dpToPx(1.5f));
            }

            // Content longer than 140 characters is cut to its first 140 plus an ellipsis, e.g. a
            // 200-character message shows 141 characters; the icon branches never truncate.
            String restContent =  content.length() > 140 ? content.substring(0, 140) + "…" : content;
            // The nickname span runs from index 0 to name.length() + 2, the name plus colon and
            // space counted from the start of the builder, e.g. name u1 without a badge colors
            // "u1: " at indices 0 to 4.
            spannable.append(String.format("%s: ", name)).setSpan(
                    new ForegroundColorSpan(ColorResolver2
                            .getColor(ColorIds.explore_video_chat_student_nickname_color_port)), 0,
                    name.length() + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The message color starts at name.length() + 2, where the nickname span stops, and
            // runs to the end.
            spannable
                    .append(restContent)
                    .setSpan(
                            new ForegroundColorSpan(ColorResolver2
                                    .getColor(ColorIds.explore_video_chat_student_message_color)),
                            name.length() + 2, spannable.length(),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }

    /**
     * Unknown user types get no prefix, so the result is just the content; types 1, 14 and 4 get
     * their label and a full-width colon, e.g. type 4 with content hi gives 助教：hi.
     */
    public static String describeSender(Message msg) {
        String prefix = "";
        if (msg.getUserType() == 1) {
            prefix = "老师";
        } else if (msg.getUserType() == 14) {
            prefix = "答疑";
        } else if (msg.getUserType() == 4) {
            prefix = "助教";
        }
        if (CollectionUtils2.isNotEmpty(prefix)) {
            prefix += "：";
        }
        return prefix + msg.getContent();
    }
    /**
     * Renders the city into a bitmap of the given height: a background drawable inset by a 2.5 dp
     * stroke margin, with the text 5 dp in from the background's left edge. Width is two strokes
     * plus text width plus two paddings, e.g. with an 8 px stroke and 15 px padding, 100 px of
     * text gives 16 + 100 + 30 = 146 px.
     */
    public static Drawable createCityBadge(Context context, float textSize, int height, String city) {
        TextPaint cityPaint = new TextPaint();
        cityPaint.setTextSize(textSize);
        cityPaint.setColor(Color.parseColor("#3C7CFC"));
        cityPaint.setAntiAlias(true);
        // A StaticLayout with maximal width keeps the city on one line, so getLineWidth(0)
        // measures the whole string.
        final StaticLayout staticLayout = new StaticLayout(city, cityPaint, Integer.MAX_VALUE, Layout.Alignment.ALIGN_NORMAL, 0, 0, false);
        int width = (int) staticLayout.getLineWidth(0);
        int textHeight = (int) (Math.abs(cityPaint.ascent()) - cityPaint.descent());
        int strokeHeight = DimenUtils.dpToPx(2.5f);
        int strokeWidth = DimenUtils.dpToPx(2.5f);
        int padding = DimenUtils.dpToPxInt(5);
        // Ascent is negative, so its absolute value minus descent gives the text height; textTop
        // centers that height plus both stroke margins, e.g. height 60, text height 20 and stroke
        // 8 give (60 - 20 - 16) / 2 = 12.
        int textTop = (height - textHeight - strokeHeight * 2) / 2;
        int textLeft = padding;

        int bitmapHeight = height;
        int bitmapWidth = strokeWidth * 2 + width + padding * 2;
        Bitmap bitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);

        Drawable drawable = ColorResolver.getDrawable(context.getResources(),
                DrawableIds3.video_message_user_city_bg, null);
        if (drawable != null) {
            // The background's bottom is strokeHeight + textHeight + 2 * textTop, so the example
            // ends it at 8 + 20 + 24 = 52, leaving 8 px below to match the top margin; it is
            // skipped when the resource lookup returns null.
            drawable.setBounds(strokeWidth, strokeHeight,
                    strokeWidth + width + padding * 2,
                    strokeHeight + textHeight + textTop * 2);
            drawable.draw(canvas);
        }
        // drawText takes the baseline y, so strokeHeight + textTop + textHeight puts the baseline
        // at 8 + 12 + 20 = 40 in the example.
        canvas.drawText(city, strokeWidth + textLeft, strokeHeight + textTop + textHeight, cityPaint);
        Drawable resultDrawable = new BitmapDrawable(context.getResources(), bitmap);
        // Bounds match the bitmap size so the span can lay out the drawable without further
        // sizing.
        resultDrawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
        return resultDrawable;

    }

    /**
     * Serializes the same Message buildLocalMessage creates, with current account fields and
     * timestamp.
     */
    public static String toJsonMessage(String msg)  {
        Message localMessage = buildLocalMessage(msg);
        return JsonUtils.toJson(localMessage);
    }
}

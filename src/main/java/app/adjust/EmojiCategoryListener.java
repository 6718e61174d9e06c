/*
 * Handles clicks on the emoji picker's category tabs, with one instance per tab and actionId
 * choosing the branch. Index 0 debounces the click, plays an animation, and then hands off to a
 * PhotoPageView built around the picker. Indexes 1 to 4, and any other value, build an integer
 * list for one category. That list is passed to EmojiPickerView.selectCategory together with a
 * category number and the tab to highlight.
 */
package app.adjust;

import checks.Preconditions;

import app.collect.util.ClickDebounce;
import app.collect.util.EmojiCatalog;
import app.animation.AnimationEndListener;
import editor.PhotoPageView;

import collections.ListUtils;

import android.os.Build;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import java.util.ArrayList;

public final class EmojiCategoryListener implements View.OnClickListener {
    /**
     * Fixed at construction; EmojiPickerView assigns 0 to recentTab, 1 to peopleTab, 2 to foodTab,
     * 3 to plantsTab, 4 to animalsTab and 5 to symbolsTab.
     */
    public final int actionId;
    public final EmojiPickerView pickerView;

    public EmojiCategoryListener(EmojiPickerView emojiPickerView, int n) {
        this.actionId = n;
        this.pickerView = emojiPickerView;
    }

    @Override
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0: {
                EmojiPickerView emojiPickerView = this.pickerView;
                Preconditions.checkNotNullParameter(emojiPickerView, "this$0");
                // This PhotoPageView becomes the completion target handed to AnimationEndListener
                // below.
                PhotoPageView callbackRouter = new PhotoPageView(17, emojiPickerView);
                // A null or disabled view ignores the click entirely.
                if (view != null && view.isEnabled()) {
                    // Ignore clicks that follow the previous one within 700 ms.
                    long currentTimeMillis = System.currentTimeMillis();
                    // ClickDebounce.lastClickTime is static, so the 700 ms window is shared with
                    // every other user of that field. A clock that has moved backwards also counts
                    // as accepted. Example: with a last click at 1000, a click at 1500 is dropped
                    // and one at 1701 is taken.
                    boolean accepted = currentTimeMillis - ClickDebounce.lastClickTime > 700L || currentTimeMillis < ClickDebounce.lastClickTime;
                    if (accepted) {
                        ClickDebounce.lastClickTime = currentTimeMillis;
                    }
                    if (accepted) {
                        Animation animation = AnimationUtils.loadAnimation(view.getContext(), 2130771992);
                        // The listener fires the PhotoPageView callback once the animation has
                        // finished, so the hand-off waits for the animation.
                        animation.setAnimationListener(new AnimationEndListener(animation, callbackRouter));
                        view.startAnimation(animation);
                    }
                }
                return;
            }
            case 1: {
                EmojiPickerView emojiPickerView = this.pickerView;
                Preconditions.checkNotNullParameter(emojiPickerView, "this$0");
                // The people list comes from EmojiCatalog.defaultEmojis, the same list the picker
                // shows at start, under category 0.
                ArrayList arrayList = EmojiCatalog.defaultEmojis();
                emojiPickerView.selectCategory(0, emojiPickerView.peopleTab, arrayList);
                return;
            }
            case 2: {
                EmojiPickerView emojiPickerView = this.pickerView;
                Preconditions.checkNotNullParameter(emojiPickerView, "this$0");
                // The platform API level is read once and used for the version checks below.
                int n = Build.VERSION.SDK_INT;
                ArrayList arrayList = new ArrayList<>();
                arrayList.addAll(ListUtils.listOf(new Integer[]{127838, 127830, 127831, 127828, 127839, 127829, 127858, 127857, 127832, 127835, 127836, 127837, 127843, 127841}));
                arrayList.addAll(ListUtils.listOf(new Integer[]{129360, 129366, 129374, 129472, 127790, 127791, 129369, 129368, 129367, 127871, 127874, 127856, 127851, 127854, 127852, 127853, 127855, 9749, 127861, 127862, 127863, 127865, 127866, 127867}));
                arrayList.addAll(ListUtils.listOf(new Integer[]{129371, 127870, 129346, 129347}));
                // Newer emoji are only added where the platform version supports them.
                if (n >= 26) {
                    arrayList.addAll(ListUtils.listOf(new Integer[]{129384, 129386, 129383}));
                }
                // The version checks add up: on API 29, the groups for 26, 28 and 29 are all
                // appended, in that order.
                if (n >= 28) {
                    arrayList.addAll(ListUtils.listOf(new Integer[]{129391, 129390, 129473}));
                }
                if (n >= 29) {
                    arrayList.addAll(ListUtils.listOf(new Integer[]{129479, 129478, 129475}));
                }
                if (n >= 30) {
                    arrayList.add(129483);
                }
                // The food tab uses category 3; the list is rebuilt on every click, but
                // selectCategory ignores it if category 3 is already selected.
                emojiPickerView.selectCategory(3, emojiPickerView.foodTab, arrayList);
                return;
            }
            case 3: {
                EmojiPickerView emojiPickerView = this.pickerView;
                Preconditions.checkNotNullParameter(emojiPickerView, "this$0");
                int n = Build.VERSION.SDK_INT;
                ArrayList arrayList = new ArrayList<>();
                arrayList.addAll(ListUtils.listOf(new Integer[]{127815, 127816, 127817, 127818, 127819, 127820, 127821, 127822, 127824, 127825, 127826, 127827, 127805, 127812}));
                arrayList.addAll(ListUtils.listOf(new Integer[]{129373, 129361}));
                if (n >= 28) {
                    arrayList.add(129389);
                }
                // The plants tab is given category 2, with one extra entry from API 28 on.
                emojiPickerView.selectCategory(2, emojiPickerView.plantsTab, arrayList);
                return;
            }
            case 4: {
                EmojiPickerView emojiPickerView = this.pickerView;
                Preconditions.checkNotNullParameter(emojiPickerView, "this$0");
                ArrayList arrayList = new ArrayList<>();
                arrayList.addAll(ListUtils.listOf(new Integer[]{128139, 128152, 128157, 128150, 128151, 128158, 128149, 128148, 10084, 128171}));
                arrayList.add(10083);
                // The animals tab is given category 1.
                emojiPickerView.selectCategory(1, emojiPickerView.animalsTab, arrayList);
                return;
            }
            // Handles actionId 5 from symbolsTab and any other value outside 0 to 4, using
            // category 4.
            default: {
                EmojiPickerView emojiPickerView = this.pickerView;
                Preconditions.checkNotNullParameter(emojiPickerView, "this$0");
                ArrayList arrayList = new ArrayList<>();
                arrayList.addAll(ListUtils.listOf(new Integer[]{128144, 127800, 128174, 127801, 127802, 127804, 127799, 127806, 127807, 127808}));
                arrayList.addAll(ListUtils.listOf(new Integer[]{9752, 127989}));
                emojiPickerView.selectCategory(4, emojiPickerView.symbolsTab, arrayList);
                return;
            }
        }
    }
}

/*
 * Builds an emoji picker overlay: a seven-column grid backed by a MultiAdapter, plus tabs whose
 * EmojiCategoryListener handlers swap the grid's items through selectCategory. The grid starts
 * with EmojiCatalog.defaultEmojis. selectedCategory starts at 0, the people tab's category, so a
 * first click on that tab changes nothing. setSelectAction stores a callback in selectCallback.
 */
package app.adjust;

import checks.Preconditions;

import app.collect.util.EmojiCatalog;
import callback.ValueCallback;
import app.dispatch2.ActionDispatcher;
import app.ui.adapter.MultiAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public final class EmojiPickerView extends OverlayPanel {
    public final View recentTab;
    public final TextView peopleTab;
    public final TextView foodTab;
    public final TextView animalsTab;
    public final TextView plantsTab;
    public final TextView symbolsTab;
    public final MultiAdapter emojiAdapter;
    public ValueCallback selectCallback;
    /**
     * The int default 0 marks the initial default list as the selected category.
     */
    public int selectedCategory;

    public EmojiPickerView(Context context) {
        super(context, null, 0);
        Preconditions.checkNotNullParameter(context, "context");

        LayoutInflater.from(context).inflate(2131558547, this);

        RecyclerView emojiList = (RecyclerView) findViewById(2131362303);

        this.recentTab = findViewById(2131362060);
        this.peopleTab = (TextView) findViewById(2131362503);
        this.foodTab = (TextView) findViewById(2131362511);
        this.animalsTab = (TextView) findViewById(2131362518);
        this.plantsTab = (TextView) findViewById(2131362513);
        this.symbolsTab = (TextView) findViewById(2131362507);

        ActionDispatcher actionDispatcher = new ActionDispatcher(17, this);
        this.emojiAdapter = new MultiAdapter(1, actionDispatcher);
        Preconditions.checkNotNullParameter(emojiList, "view");
        emojiList.setLayoutManager(new GridLayoutManager(emojiList.getContext(), 7));
        // With no off-screen view cache, cells scrolled back into view are rebound from the
        // adapter.
        emojiList.setItemViewCacheSize(0);
        emojiList.setAdapter(emojiAdapter);

        emojiAdapter.setItems(EmojiCatalog.defaultEmojis());

        this.recentTab.setOnClickListener(new EmojiCategoryListener(this, 0));
        this.peopleTab.setOnClickListener(new EmojiCategoryListener(this, 1));
        this.foodTab.setOnClickListener(new EmojiCategoryListener(this, 2));
        this.plantsTab.setOnClickListener(new EmojiCategoryListener(this, 3));
        this.animalsTab.setOnClickListener(new EmojiCategoryListener(this, 4));
        this.symbolsTab.setOnClickListener(new EmojiCategoryListener(this, 5));
    }

    public final void selectCategory(int category, View activeTab, ArrayList emojis) {
        // Clicking the category that is already selected returns early, so the list is not
        // replaced and the tab highlight is not reset.
        if (category == selectedCategory) {
            return;
        }
        selectedCategory = category;
        emojiAdapter.setItems(emojis);
        // All five text tabs are cleared and only the active one is highlighted; recentTab is not
        // among the cleared tabs.
        peopleTab.setBackgroundResource(0);
        foodTab.setBackgroundResource(0);
        animalsTab.setBackgroundResource(0);
        plantsTab.setBackgroundResource(0);
        symbolsTab.setBackgroundResource(0);
        activeTab.setBackgroundResource(2131230849);
    }

    public final void setSelectAction(ValueCallback valueCallback) {
        // A null action fails the check, so selectCallback keeps its previous value.
        Preconditions.checkNotNullParameter(valueCallback, "action");
        selectCallback = valueCallback;
    }
}

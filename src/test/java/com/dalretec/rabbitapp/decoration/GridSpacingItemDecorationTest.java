/*
 * Lays out a real two-column grid of five items in a 400x800 RecyclerView, with position 0
 * spanning both columns as a header. It then reads the offsets that GridSpacingItemDecoration
 * gives each laid-out child. With spacing 10 and edges included, the header gets no offsets, and
 * columns and rows are counted from the first item after the header.
 */
package com.dalretec.rabbitapp.decoration;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The friend grid's spacing: the header row gets none and the columns start after it. */
@RunWith(RobolectricTestRunner.class)
public class GridSpacingItemDecorationTest {

    @Test
    public void headersGetNoSpacingAndColumnsCountFromTheFirstItem() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView recyclerView = new RecyclerView(activity);
        final GridLayoutManager manager = new GridLayoutManager(activity, 2);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Position 0 takes both spans and becomes a full-width header row; positions 1 to
                // 4 fill two rows of two.
                return position == 0 ? 2 : 1;
            }
        });
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View view = new View(parent.getContext());
                // A fixed height of 50 keeps all five rows inside the 800 px height, so every
                // asserted position has a laid-out view.
                view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 50));
                return new RecyclerView.ViewHolder(view) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return 5;
            }
        });
        // Two columns, 10 px spacing, edges included. Each outer side gets 10 and the shared
        // middle splits into 5 per side, so item 1 in column 0 gets left 10 and right 5.
        GridSpacingItemDecoration decoration = new GridSpacingItemDecoration(2, 10, true);
        // With one header, item 1 is the first grid item; item 3 is the third grid item, which
        // puts it in column 0 of the second row, with no top offset.
        decoration.setHeaderCount(1);
        recyclerView.addItemDecoration(decoration);
        activity.setContentView(recyclerView);
        // Measuring and laying out by hand makes the layout manager place its children now,
        // without waiting for a frame.
        recyclerView.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        recyclerView.layout(0, 0, 400, 800);

        assertEquals(new Rect(0, 0, 0, 0), offsets(recyclerView, decoration, 0));
        // first row: outer edges and the top get the full spacing, the middle is shared
        assertEquals(new Rect(10, 10, 5, 10), offsets(recyclerView, decoration, 1));
        assertEquals(new Rect(5, 10, 10, 10), offsets(recyclerView, decoration, 2));
        // second row: no top spacing
        assertEquals(new Rect(10, 0, 5, 10), offsets(recyclerView, decoration, 3));
    }

    private Rect offsets(RecyclerView recyclerView, GridSpacingItemDecoration decoration, int position) {
        Rect rect = new Rect();
        // findViewByPosition returns null for a position that was not laid out; positions 0 to 3
        // all fit in the 800 px height.
        View child = recyclerView.getLayoutManager().findViewByPosition(position);
        decoration.getItemOffsets(rect, child, recyclerView, new RecyclerView.State());
        return rect;
    }
}

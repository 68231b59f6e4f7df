/*
 * Handles swipe gestures on the resume-match list and forwards each finished swipe to a listener,
 * together with the row's adapter position. The drawing callbacks move only the viewForeground
 * layout of ResumeMatchAdapter.MyViewHolder, so the rest of the row stays in place behind it while
 * the finger moves. Every drawing callback casts the holder to that type, so the helper only works
 * with that adapter's holders.
 */
package com.belnolix.nextcricket.Utils;

import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.widget.LinearLayout;

import com.belnolix.nextcricket.Adapter.ResumeMatchAdapter;

public class RecyclerItemTouchHelper extends ItemTouchHelper.SimpleCallback {
    private RecyclerItemTouchHelperListener listener;

    /**
     * The direction flags are passed to SimpleCallback unchanged; the listener receives every
     * completed swipe.
     */
    public RecyclerItemTouchHelper(int dragDirs, int swipeDirs, RecyclerItemTouchHelperListener listener) {
        super(dragDirs, swipeDirs);
        this.listener = listener;
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        // Returns true without changing adapter data, so a drag never reorders the list.
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        // The adapter position is read when the swipe completes, so the listener can remove or act
        // on the correct item.
        listener.onSwiped(viewHolder, direction, viewHolder.getAdapterPosition());
    }

    @Override
    public int convertToAbsoluteDirection(int flags, int layoutDirection) {
        return super.convertToAbsoluteDirection(flags, layoutDirection);
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // The holder is null when the gesture ends and the state returns to idle, so the cast must
        // be guarded.
        if (viewHolder != null) {
            final LinearLayout foregroundView = ((ResumeMatchAdapter.MyViewHolder) viewHolder).viewForeground;
            getDefaultUIUtil().onSelected(foregroundView);

        }
    }

    @Override
    public void onChildDrawOver(Canvas c, RecyclerView recyclerView,
                                RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        final LinearLayout foregroundView = ((ResumeMatchAdapter.MyViewHolder) viewHolder).viewForeground;
        getDefaultUIUtil().onDrawOver(c, recyclerView, foregroundView, dX, dY, actionState, isCurrentlyActive);
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        final LinearLayout foregroundView = ((ResumeMatchAdapter.MyViewHolder) viewHolder).viewForeground;
        // Resets the foreground's translation after a swipe or cancel, so a recycled row does not
        // appear shifted.
        getDefaultUIUtil().clearView(foregroundView);
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
                            float dX, float dY, int actionState, boolean isCurrentlyActive) {
        final LinearLayout foregroundView = ((ResumeMatchAdapter.MyViewHolder) viewHolder).viewForeground;
        getDefaultUIUtil().onDraw(c, recyclerView, foregroundView, dX, dY, actionState, isCurrentlyActive);
    }



    /**
     * Implemented by the screen that owns the list; it decides what a swipe does, such as deleting
     * the row.
     */
    public interface RecyclerItemTouchHelperListener {
        void onSwiped(RecyclerView.ViewHolder viewHolder, int direction, int position);
    }
}

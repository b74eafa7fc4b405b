/*
 * Renders each Placement as a row and forwards row taps to the click listener held by the base
 * adapter. Each labelled view gets a content description of a fixed prefix plus the referenceId;
 * for example, a referenceId "p1" gives "cell_p1" and "lbPlacementId_p1".
 */
package com.vungle.sdet.test.view.placement_list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.vungle.ads.internal.model.Placement
import com.vungle.sdet.test.databinding.ItemPlacementBinding
import com.vungle.sdet.test.utils.extension.getAdType
import com.vungle.sdet.test.view.base.BaseRecyclerViewAdapter
import timber.log.Timber

class PlacementsAdapter: BaseRecyclerViewAdapter<Placement, PlacementsAdapter.PlacementHolder>() {
    inner class PlacementHolder(private val itemBinding: ItemPlacementBinding) : RecyclerView.ViewHolder(itemBinding.root) {
        fun bindData(placement: Placement) {
            Timber.d("bindData() $placement")
            itemBinding.apply {
                cContainer.contentDescription = "cell_${placement.referenceId}"
                lbAdType.text = placement.getAdType()
                lbAdType.contentDescription = "lbAdType_${placement.referenceId}"
                lbPlacementId.text = placement.referenceId
                lbPlacementId.contentDescription = "lbPlacementId_${placement.referenceId}"
                // The in-app bidding label is shown only for header-bidding placements.
                lbInAppBidding.isVisible = placement.headerBidding
                lbInAppBidding.contentDescription = "lbInAppBidding_${placement.referenceId}"
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlacementHolder {
        val binding = ItemPlacementBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PlacementHolder(binding)
    }

    override fun onBindViewHolder(holder: PlacementHolder, position: Int) {
        val data = getItem(position)
        // A null item at this position is skipped: it is neither bound nor made clickable.
        data?.let {
            holder.bindData(it)
            holder.itemView.setOnClickListener {
                // The listener is read at click time, so a listener registered or removed after
                // binding still takes effect.
                itemClickListener?.invoke(data)
            }
        }
    }
}

/*
 * Shows FAQ question and answer pairs in a RecyclerView. The item list is untyped and each entry
 * is cast to FaqModel at bind time. Each row's root gets a DispatchClickListener built from the
 * holder.
 */
package com.evnefen.home

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evnefen.databinding.ViewHolderFaqBinding
import com.evnefen.dispensary.domain.models.FaqModel

class FaqsAdapter(
    private val context: Context,
    private val items: List<*>
) : RecyclerView.Adapter<FaqsAdapter.FaqViewHolder>() {

    private val inflater: LayoutInflater = LayoutInflater.from(context)

    class FaqViewHolder(
        val binding: ViewHolderFaqBinding,
        context: Context
    ) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FaqViewHolder {
        val viewBinding = ViewHolderFaqBinding
            .inflate(LayoutInflater.from(context), parent, false)
        return FaqViewHolder(viewBinding, context)
    }

    override fun onBindViewHolder(holder: FaqViewHolder, position: Int) {
        val faq = holder
        // The list is declared List<*>, so any entry that is not a FaqModel throws
        // ClassCastException here.
        val item = items[position] as FaqModel

        with(faq) {

            binding.tvQuestion.text = item.attributes.question
            binding.tvAnswer.text = item.attributes.answer
            // A new listener is set on every bind, so a recycled row never keeps the previous
            // item's handler.
            binding.root.setOnClickListener(DispatchClickListener(0, this))
        }
    }
}

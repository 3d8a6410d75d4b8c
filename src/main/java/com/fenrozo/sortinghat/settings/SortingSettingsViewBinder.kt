/*
 * Copies a settings view model's resources into the shared settings layout: one drawable into the
 * icon view and five strings into the text views. Call bind once the binding's views exist,
 * because each resource is resolved through the given context at that moment.
 */
package com.fenrozo.sortinghat.settings

import android.content.Context
import com.fenrozo.sortinghat.databinding.FragmentSortingSettingsBinding

class SortingSettingsViewBinder(
    private val binding: FragmentSortingSettingsBinding,
    private val viewModel: SortingSettingsViewModel,
    private val context: Context
) {
    fun bind() {
        binding.icon.setImageDrawable(context.getDrawable(viewModel.iconRes))
        binding.title.text = context.getString(viewModel.titleRes)
        binding.body.text = context.getString(viewModel.bodyRes)
        binding.button.text = context.getString(viewModel.buttonTextRes)
        binding.footer.text = context.getString(viewModel.footerTextRes)
        binding.footerButtonOffText.text = context.getString(viewModel.footerButtonTextRes)
    }
}

/*
 * Lets the user pick filter values as chips from a fixed option list typed into an autocomplete
 * field. setCollectionChips loads the options and gives the field an adapter over a copy of them.
 * Picking a dropdown item calls chipSelected, which takes the option out of the adapter, records
 * it as selected and adds a chip. Tapping a chip or its close icon runs onClick, which undoes all
 * three. Until setCollectionChips has run the adapter is null, so selections are recorded but no
 * dropdown changes.
 */
package com.selvelin.bubajobsandroid.ui.customviews

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ArrayAdapter

import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import com.selvelin.bubajobsandroid.R
import com.selvelin.bubajobsandroid.databinding.ViewAutocompleteFilterTextViewBinding
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup

/**
 * Chip picker for the filter screens: options come only from the suggestion list, a picked option
 * leaves the dropdown while selected and returns when its chip is removed. The title is R.id.tvTitle.
 */
class AutoCompleteFilterTextCustomView : ConstraintLayout, View.OnClickListener {

    /**
     * Keeps the full option set until the next setCollectionChips; onClick checks it so that only
     * real options go back into the dropdown.
     */
    private var arrayListSugestions = ArrayList<String>()
    private var arrayListSelected = ArrayList<String>()

    constructor(context: Context) : super(context) { init() }
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) { init() }
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) { init() }

    private var adapter: ArrayAdapter<String>? = null

    private fun init() {
        ViewAutocompleteFilterTextViewBinding.inflate(LayoutInflater.from(context), this, true)

        // The item comes from the adapter's filtered list rather than the typed text, so only
        // listed options can become chips.
        findViewById<AppCompatAutoCompleteTextView>(R.id.etAutoComplete)?.setOnItemClickListener { parent, _, position, _ ->
            chipSelected(parent.getItemAtPosition(position) as String)
        }
    }

    /**
     * Replaces the options and clears the selection (chips included).
     */
    fun setCollectionChips(chips: ArrayList<String>) {
        arrayListSugestions.clear()
        arrayListSelected.clear()
        findViewById<ChipGroup>(R.id.chipGroup)?.removeAllViews()

        arrayListSugestions.addAll(chips)

        // The adapter works on a copy, so it shrinks as options get selected
        val sugestions = ArrayList(arrayListSugestions)
        adapter = ArrayAdapter(context, android.R.layout.simple_dropdown_item_1line, sugestions)

        findViewById<AppCompatAutoCompleteTextView>(R.id.etAutoComplete)?.setAdapter(adapter)
        // The list captured here is the one backing the adapter, so once every option is picked
        // its size is zero and touching no longer opens an empty dropdown.
        findViewById<AppCompatAutoCompleteTextView>(R.id.etAutoComplete)?.setOnTouchListener { _, _ ->
            if (sugestions.size > 0 && findViewById<AppCompatAutoCompleteTextView>(R.id.etAutoComplete)?.text.toString().isEmpty()) {
                findViewById<AppCompatAutoCompleteTextView>(R.id.etAutoComplete)?.showDropDown()
                findViewById<AppCompatAutoCompleteTextView>(R.id.etAutoComplete)?.requestFocus()
            }
            // Returning false lets the touch still reach the text field, which then handles the
            // cursor and focus as usual.
            false
        }
    }

    fun chipSelected(chip: String) {
        // Clearing the text matters because the touch listener only opens the full dropdown while
        // the field is empty.
        findViewById<AppCompatAutoCompleteTextView>(R.id.etAutoComplete)?.setText("")
        adapter?.remove(chip)
        arrayListSelected.add(chip)
        addChip(chip)
    }

    private fun addChip(name: String) {
        val chip = generateChip(name)
        // A chip added while the picker is disabled starts out disabled too, which matches what
        // setEnabled applies to existing chips.
        chip.isEnabled = isEnabled
        chip.setOnClickListener(this)
        chip.setOnCloseIconClickListener { onClick(chip) }
        findViewById<ChipGroup>(R.id.chipGroup)?.addView(chip)
    }

    override fun onClick(v: View?) {
        if (v is Chip) {
            findViewById<ChipGroup>(R.id.chipGroup)?.removeView(v)
            // Example: options [A, B]; picking A leaves the adapter at [B]; removing chip A
            // appends A, giving [B, A], so order is not restored.
            arrayListSelected.remove(v.text.toString())

            // Add the option again to the sugestions
            if (arrayListSugestions.contains(v.text.toString())) adapter?.add(v.text.toString())
        }
    }

    /**
     * The filter screens disable the whole picker: the input and every chip follow.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        findViewById<AppCompatAutoCompleteTextView>(R.id.etAutoComplete)?.isEnabled = enabled
        findViewById<ChipGroup>(R.id.chipGroup)?.let { group ->
            for (i in 0 until group.childCount) group.getChildAt(i).isEnabled = enabled
        }
    }

    // Outlined white chip, readable on the filter screens' coloured background.
    private fun generateChip(name: String): Chip {
        val chip = Chip(context)
        chip.setTextColor(ContextCompat.getColor(context, R.color.white))
        chip.chipBackgroundColor = ColorStateList.valueOf(ResourcesCompat.getColor(resources, android.R.color.transparent, null))
        chip.text = name
        chip.isCloseIconVisible = true
        chip.chipStrokeWidth = 3f
        chip.chipStrokeColor = ColorStateList.valueOf(ResourcesCompat.getColor(resources, R.color.white, null))
        chip.setCloseIconTintResource(R.color.white)

        return chip
    }

    /**
     * Returns the live list, not a copy, so a caller's changes alter the view's own selection.
     */
    fun getSelectedItems() = arrayListSelected
}

package com.multilevelview.models;

/**
 * Stand-in for the item base class of the multi-level RecyclerView library, which no registry
 * serves. The app only uses it as the common type of its list rows and calls none of its members.
 */
public abstract class RecyclerViewItem {
}

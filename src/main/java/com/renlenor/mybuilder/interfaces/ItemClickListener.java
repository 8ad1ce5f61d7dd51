package com.renlenor.mybuilder.interfaces;

/**
 * Click callbacks for list items. The outer interface reports an item with the view that was
 * tapped and an extra value (a type, a position or a widget id); the nested ones cover the
 * simpler cases.
 */
public interface ItemClickListener<T, V, P> {

    /**
     * What extra holds depends on the list that reports the click.
     */
    void onItemClicked(T item, V view, P extra);

    /**
     * One value per click; returns true when the click was handled.
     */
    interface OnOneClickListener<T> {
        boolean onItemClicked(T item);
    }

    /**
     * Two values per click; returns true when the click was handled.
     */
    interface OnTwoClickListener<T, V> {
        boolean onItemClicked(T item, V value);
    }

    /**
     * A click that carries no data.
     */
    interface OnSimpleClickListener {
        void onClick();
    }

    /**
     * Reports a count that changes with clicks, such as the number of checked rows.
     */
    interface OnClickListener<T> {
        void onItemCounted(T count);
    }
}

/*
 * Declares a ViewPager page transformer that adds no members of its own.
 */
package app.alphabets.listener;

import androidx.viewpager.widget.ViewPager;

public class PlainPageTransformer implements ViewPager.PageTransformer {
}

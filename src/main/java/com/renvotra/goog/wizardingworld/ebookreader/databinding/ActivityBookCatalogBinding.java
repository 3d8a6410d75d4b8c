/*
 * Wraps the book catalog layout. inflate builds the view tree from R.layout.activity_book_catalog
 * and hands it to bind. bind looks up ten child views by ID and passes them, with the root, to the
 * private constructor, so callers get instances only through inflate or bind. Every view reference
 * is final and set once. bind either returns a complete binding or throws a NullPointerException
 * naming the first ID it could not find, checking in the same order the fields are declared.
 */
package com.renvotra.goog.wizardingworld.ebookreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renvotra.goog.wizardingworld.ebookreader.R;

public final class ActivityBookCatalogBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is typed as RelativeLayout because bind
   * casts the view it receives to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView back;

  @NonNull
  public final ImageView bookCover;

  @NonNull
  public final RecyclerView bookRecyclerView;

  @NonNull
  public final TextView bookText;

  @NonNull
  public final RelativeLayout containerActionbar;

  @NonNull
  public final RelativeLayout containerFeaturedBook;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final TextView mainBookTitle;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final NestedScrollView scrollview;

  private ActivityBookCatalogBinding(@NonNull RelativeLayout rootView, @NonNull TextView back,
      @NonNull ImageView bookCover, @NonNull RecyclerView bookRecyclerView,
      @NonNull TextView bookText, @NonNull RelativeLayout containerActionbar,
      @NonNull RelativeLayout containerFeaturedBook, @NonNull ImageView coverImage,
      @NonNull TextView mainBookTitle, @NonNull ProgressBar progressBar,
      @NonNull NestedScrollView scrollview) {
    this.rootView = rootView;
    this.back = back;
    this.bookCover = bookCover;
    this.bookRecyclerView = bookRecyclerView;
    this.bookText = bookText;
    this.containerActionbar = containerActionbar;
    this.containerFeaturedBook = containerFeaturedBook;
    this.coverImage = coverImage;
    this.mainBookTitle = mainBookTitle;
    this.progressBar = progressBar;
    this.scrollview = scrollview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach the result, so the caller must add getRoot() to a
   * view hierarchy itself.
   */
  @NonNull
  public static ActivityBookCatalogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can give the root layout parameters that suit it.
    // Attaching is always refused here and done by addView below when asked for, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_book_catalog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookCatalogBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is not found.
    int id;
    // Worked case: if back is found but book_cover is not, id still holds R.id.book_cover when the
    // break runs. The exception then names book_cover in package:type/entry form, and no later
    // view is tried.
    missingId: {
      id = R.id.back;
      // findViewById checks rootView itself and its descendants. Its result is cast to the
      // declared type, so a view with this ID but of another class fails with ClassCastException
      // instead of reaching the null check.
      TextView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.book_cover;
      ImageView bookCover = rootView.findViewById(id);
      if (bookCover == null) {
        break missingId;
      }

      id = R.id.book_recycler_view;
      RecyclerView bookRecyclerView = rootView.findViewById(id);
      if (bookRecyclerView == null) {
        break missingId;
      }

      id = R.id.book_text;
      TextView bookText = rootView.findViewById(id);
      if (bookText == null) {
        break missingId;
      }

      id = R.id.container_actionbar;
      RelativeLayout containerActionbar = rootView.findViewById(id);
      if (containerActionbar == null) {
        break missingId;
      }

      id = R.id.container_featuredBook;
      RelativeLayout containerFeaturedBook = rootView.findViewById(id);
      if (containerFeaturedBook == null) {
        break missingId;
      }

      id = R.id.cover_image;
      ImageView coverImage = rootView.findViewById(id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.main_book_title;
      TextView mainBookTitle = rootView.findViewById(id);
      if (mainBookTitle == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.scrollview;
      NestedScrollView scrollview = rootView.findViewById(id);
      if (scrollview == null) {
        break missingId;
      }

      // Runs only after all ten lookups succeed. The cast requires the view handed to bind to be a
      // RelativeLayout, not just a view that contains the right children.
      return new ActivityBookCatalogBinding((RelativeLayout) rootView, back, bookCover,
          bookRecyclerView, bookText, containerActionbar, containerFeaturedBook, coverImage,
          mainBookTitle, progressBar, scrollview);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Exercises the photo gallery and the classmates list as a user would. Album rows show a title
 * with a photo count, and tapping an album replaces the grid's adapter with one listing that
 * album's photos. The classmates list must hold exactly the two expected students. A last test
 * checks that grid_item_layout installs its own toolbar as the support action bar.
 */
package in.melrabex.IndoSirsa;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;

import org.junit.Test;
import org.robolectric.Robolectric;

public class GalleryTest extends WithServer {

    @Test
    public void showsTheAlbumsWithTheirCountsThenAnAlbumsPhotos() throws Exception {
        Activity gallery = open(R.id.viewPhotoGallery);
        View sportsDay = row(gallery, 0);
        assertEquals("Sports Day (2)", text(sportsDay, R.id.text));
        assertEquals("Annual Day (1)", text(row(gallery, 1), R.id.text));
        ImageView cover = (ImageView) sportsDay.findViewById(R.id.image);
        // The cover comes from the server, so the test waits for a bitmap and then checks that it
        // is 96 pixels wide.
        waitUntil(() -> cover.getDrawable() instanceof BitmapDrawable);
        assertEquals(96, ((BitmapDrawable) cover.getDrawable()).getBitmap().getWidth());

        RecyclerView grid = (RecyclerView) gallery.findViewById(R.id.recyclerView);
        // The albums adapter is kept so the wait below can see that the click replaced it.
        RecyclerView.Adapter albums = grid.getAdapter();
        sportsDay.performClick();
        waitUntil(() -> grid.getAdapter() != albums);
        // The Sports Day album holds two photos, matching the "(2)" in its row, and they are
        // listed in server order.
        assertEquals(2, grid.getAdapter().getItemCount());
        assertEquals("Relay race", text(row(gallery, 0), R.id.text));
        assertEquals("Prize giving", text(row(gallery, 1), R.id.text));
    }

    @Test
    public void classmatesAreTheOtherStudentsOfTheSameClassAndSection() throws Exception {
        Activity classmates = open(R.id.viewClassmate);
        assertEquals("Priya Verma", text(row(classmates, 0), R.id.text));
        assertEquals("Neha Singh", text(row(classmates, 1), R.id.text));
        // Exactly two rows, so no other student slips into the list.
        assertEquals(2, ((RecyclerView) classmates.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }

    @Test
    public void gridItemLayoutSetsItsToolbarAsTheActionBar() {
        grid_item_layout screen = Robolectric.buildActivity(grid_item_layout.class).setup().get();
        Toolbar toolbar = (Toolbar) screen.findViewById(R.id.toolbar);
        // The title set through the support action bar must show on the layout's toolbar, which
        // proves that toolbar was installed as the action bar.
        screen.getSupportActionBar().setTitle("Photos");
        assertEquals("Photos", toolbar.getTitle().toString());
    }
}

/*
 * Plays a finished match into the history list, opens its detail pager on the second tab and
 * presses Share, then checks the PDF written to disk and the chooser intent that carries it. The
 * test finds the file by joining MainActivity.path, the batting team and the innings label,
 * without asking the activity. Helpers render a tab's scorecard to JPEG, read a content Uri to its
 * end, and pull the stored image bytes from the PDF's first page. Together they show that the page
 * is tab 1's card byte for byte and differs from tab 0's card.
 */
package com.belnolix.nextcricket;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.belnolix.nextcricket.Activity.HistoryDetailActivity;
import com.belnolix.nextcricket.Activity.MainActivity;
import com.belnolix.nextcricket.Fragments.TeamFirstFragment;
import com.itextpdf.text.pdf.PRStream;
import com.itextpdf.text.pdf.PdfDictionary;
import com.itextpdf.text.pdf.PdfName;
import com.itextpdf.text.pdf.PdfReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.Arrays;

import static com.belnolix.nextcricket.TestSupport.home;
import static com.belnolix.nextcricket.TestSupport.next;
import static com.belnolix.nextcricket.TestSupport.tapRow;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/**
 * NATIVE graphics mode makes Robolectric draw views into bitmaps with real pixels. The final
 * inequality between the two tabs depends on their cards rendering differently.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScorecardPdfTest {

    @Test
    public void shareWritesThePdfOfTheTabsOwnInningsAndSendsIt() throws Exception {
        MainActivity main = home();
        String[] teams = HistoryTest.teams(main);
        // Records one finished match: the first array describes Lions' first innings and the
        // second describes Tigers' second innings, with the result text given alongside.
        HistoryTest.finished(main, teams, "Custom", "Tigers won by 10 wickets",
                new String[]{"First Inning", "Lions", "6", "1", "1", "0", "2", "L1", "T1"},
                new String[]{"Second Innings", "Tigers", "7", "0", "0", "5", "0", "T1", "L1"});
        HistoryTest.comeBack(main);
        // Row 0 of the history list is the match just recorded; next(main) then returns the
        // activity that the tap started.
        tapRow(HistoryTest.history(main), 0);
        HistoryDetailActivity detail = next(main);
        ((ViewPager) detail.findViewById(R.id.history_pager)).setCurrentItem(1);
        ShadowLooper.idleMainLooper();

        shadowOf(detail).clickMenuItem(R.id.action_share);

        // The name is a plain concatenation with no separators, so here it is path + "TigersSecond
        // Innings.pdf".
        File pdf = new File(MainActivity.path + "Tigers" + "Second Innings" + ".pdf");
        byte[] bytes = Files.readAllBytes(pdf.toPath());
        // This checks only the four-byte PDF header; the page content is checked through its image
        // at the end.
        assertEquals("%PDF", new String(bytes, 0, 4, "US-ASCII"));
        // Share wraps an ACTION_SEND in a chooser, so the send intent is read from the chooser's
        // EXTRA_INTENT.
        Intent chooser = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The stream is a content Uri that another app can open and read the PDF from.
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", stream.getScheme());
        // Reading through the ContentResolver must yield exactly the bytes on disk, which ties the
        // Uri to this file.
        assertArrayEquals(bytes, read(detail.getContentResolver().openInputStream(stream)));
        // The page is the picture of the second innings' own card, not of another tab's.
        byte[] page = image(pdf);
        assertArrayEquals(jpeg(detail, 1), page);
        // Equality alone would also pass if both tabs rendered the same, so this check that tab 0
        // differs is what pins the page to tab 1.
        assertFalse(Arrays.equals(jpeg(detail, 0), page));
    }

    /** The JPEG of this tab's scorecard, drawn as the share action draws it. */
    private static byte[] jpeg(HistoryDetailActivity detail, int tab) {
        // FragmentPagerAdapter tags its fragments "android:switcher:<pager id>:<position>", so
        // this finds the fragment made for the given tab.
        View card = detail.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.history_pager + ":" + tab).getView();
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // Byte equality with the PDF's stored image holds only if JPEG format and quality 100
        // match the settings that stored image was made with.
        TeamFirstFragment.getBitmapFromView(card.findViewById(R.id.scroll)).compress(Bitmap.CompressFormat.JPEG, 100, stream);
        return stream.toByteArray();
    }

    /** All of the stream; it is left open, as closing it needs java.io opened to Robolectric. */
    private static byte[] read(InputStream in) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        // read returns -1 at end of stream; each pass copies only the n bytes actually read.
        for (int n; (n = in.read(buffer)) != -1; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    /** The image on the PDF's first page, as stored. */
    private static byte[] image(File pdf) throws Exception {
        PdfReader reader = new PdfReader(pdf.getPath());
        // The page is expected to carry a single image, so the first key of its XObject dictionary
        // is taken.
        PdfDictionary images = reader.getPageN(1).getAsDict(PdfName.RESOURCES).getAsDict(PdfName.XOBJECT);
        // Raw bytes skip filter decoding, so a DCT-encoded image comes back as its JPEG data and
        // can be compared with jpeg().
        byte[] image = PdfReader.getStreamBytesRaw((PRStream) images.getAsStream(images.getKeys().iterator().next()));
        reader.close();
        return image;
    }
}

package com.brinelio.burulas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Jobs E1-E3 from the account menu: the FAQ, the contact form and the lost-and-found report. */
@RunWith(RobolectricTestRunner.class)
public class SupportTest extends AppTest {

    @Test
    public void faqSearchShowsTheEmptyResultThenAHitAndItsAnswer() throws Exception {
        Activity faq = fromAccountMenu(accountMenu(main()), R.id.item_faq);
        // Before any search, the FAQ lists all four questions.
        assertEquals(4, questions(faq).size());

        search(faq, "parking");
        // The progress bar is hidden again once the search has answered, whether or not anything
        // was found.
        assertEquals(View.GONE, faq.findViewById(R.id.faq_progress_bar).getVisibility());
        TextView message = faq.findViewById(R.id.faq_response_message);
        assertEquals(View.VISIBLE, message.getVisibility());
        assertEquals("No question was found for your search.", message.getText().toString());
        assertTrue(questions(faq).isEmpty());

        search(faq, "lose");
        // A search with hits hides the no-result message it showed before.
        assertEquals(View.GONE, message.getVisibility());
        assertEquals(List.of("What can I do if I lose my card?"), questions(faq));
        RecyclerView list = faq.findViewById(R.id.recycler);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Activity question = next(faq);
        assertEquals("What can I do if I lose my card?", text(question, R.id.question_title_text));
        assertEquals("Fill in the lost and found form in the app; we will contact you when the card is found.",
                text(question, R.id.answer_body_text));
    }

    @Test
    public void contactFormRefusesAnEmptyMessageThenPostsIt() throws Exception {
        Activity contact = fromAccountMenu(accountMenu(main()), R.id.item_contact_us);
        contact.findViewById(R.id.write_us_layout).performClick();
        settle();
        ((EditText) contact.findViewById(R.id.email_input_edit_text)).setText("rider@example.com");
        contact.findViewById(R.id.send_button).performClick();
        settle();
        // getError returns a CharSequence that may be null; String.valueOf turns a missing error
        // into "null", which still gives a readable failure.
        assertEquals("Please write your message.", String.valueOf(((TextInputLayout) contact.findViewById(R.id.message_input)).getError()));
        // Counted after the refused send, so the form at this index is the one the second send
        // posts.
        int sent = server.contactForms().size();

        ((EditText) contact.findViewById(R.id.message_input_edit_text)).setText("The 07:40 bus did not stop at Central Station.");
        contact.findViewById(R.id.send_button).performClick();
        settle();
        assertEquals("Your message has been received.", shownMessage());
        JsonObject form = server.contactForms().get(sent);
        assertEquals("rider@example.com", form.get("email").getAsString());
        assertEquals("The 07:40 bus did not stop at Central Station.", form.get("notes").getAsString());
    }

    @Test
    public void lostAndFoundIsPrefilledRefusesAnEmptyNameThenPostsTheReport() throws Exception {
        Activity main = logIn("5551234567", "123456").get();
        Activity report = fromAccountMenu(accountMenu(main), R.id.item_lost_and_found);
        assertEquals("5551234567", text(report, R.id.phone_input_edit_text));
        assertEquals("ayse.yilmaz@example.com", text(report, R.id.email_input_edit_text));
        ((EditText) report.findViewById(R.id.name_input_edit_text)).setText("");
        ((EditText) report.findViewById(R.id.message_input_edit_text)).setText("A blue umbrella, on the B1 bus this morning.");
        report.findViewById(R.id.send_button).performClick();
        settle();
        assertEquals("Please enter your name.", String.valueOf(((TextInputLayout) report.findViewById(R.id.name_input)).getError()));
        int sent = server.lostPropertyReports().size();

        ((EditText) report.findViewById(R.id.name_input_edit_text)).setText("Ayse");
        report.findViewById(R.id.send_button).performClick();
        settle();
        assertEquals("Your lost property report has been sent.", shownMessage());
        JsonObject posted = server.lostPropertyReports().get(sent);
        assertEquals("Ayse", posted.get("name").getAsString());
        // The posted phone carries two more leading digits than the field shows.
        assertEquals("905551234567", posted.get("phone").getAsString());
    }

    /** Types a search as a user does and waits out the screen's debounce. */
    private static void search(Activity faq, String words) throws Exception {
        ((EditText) faq.findViewById(R.id.faq_search_edit_text)).setText(words);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
        settle();
    }

    private static List<String> questions(Activity faq) {
        RecyclerView list = faq.findViewById(R.id.recycler);
        // Laid out at a fixed size so every row gets a view holder; otherwise
        // findViewHolderForAdapterPosition returns null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            shown.add(((TextView) list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.question_text)).getText().toString());
        }
        return shown;
    }
}

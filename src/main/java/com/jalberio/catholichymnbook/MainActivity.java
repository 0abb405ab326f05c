/*
 * Runs the hymn book's main screen. It builds one in-memory list of 393 hymn rows, lets the
 * navigation drawer pick an action, and turns a chosen category into a list whose taps open one
 * activity per hymn. Drawer taps reach onNavigationItemSelected, which passes the menu id to
 * itemSelection. The index entry swaps the content to a radio-button chooser. Its Submit button
 * swaps back to the list layout, wraps a contiguous subList slice of hymnList in a new
 * MyAppAdapter, and installs a click listener that maps the adapter's item id to a hymn activity
 * class. The search box filters whichever adapter the shared fields hold, and both Up and Clear
 * start a fresh MainActivity.
 */
package com.jalberio.catholichymnbook;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.view.MenuItemCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;

/**
 * Implementing the drawer listener lets this activity register itself on every NavigationView it
 * inflates. onCreate does this for the first layout, and the no-argument setSupportActionBar does
 * it again after each Submit branch re-inflates the list layout. Every drawer tap, on any of those
 * layouts, therefore arrives in onNavigationItemSelected and from there in itemSelection. Keep
 * that interface if the drawer wiring is moved, because both registration calls pass this as the
 * listener.
 */
public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener{

    /**
     * Refers to the drawer of a layout that was inflated with setContentView. onCreate assigns it
     * first, and setSupportActionBar() assigns it again after every Submit branch swaps the
     * layout. The branches of itemSelection call closeDrawers on it once their action has started,
     * so the drawer is already shut when the user comes back from a launched screen or closes a
     * dialog.
     */
    public DrawerLayout mDrawerLayout;
    /**
     * The master list of every hymn, filled once per activity instance in onCreate and not
     * modified anywhere else in this class. Its index order is the contract for the whole screen.
     * Each category is a [from, to) range of these indices, and each click switch maps an
     * index-valued item id to one hymn activity class. ArrayList.subList returns a view rather
     * than a copy. Adding or removing rows while a slice is on screen would therefore make that
     * slice throw ConcurrentModificationException the next time it is used.
     */
    public ArrayList<Hymn> hymnList = new ArrayList<>();
    /**
     * Adapter for the category currently shown, and null until Submit has run once in this
     * instance. Every Submit branch builds a new one and overwrites this field. The click
     * listeners read the field when a row is tapped instead of capturing a value, so a tap is
     * always resolved against the adapter installed most recently.
     */
    public MyAppAdapter myAppAdapter;
    /**
     * The ListView of the list layout currently on screen. Only the Submit branches assign it,
     * right after they inflate activity_main again, so it stays null on the first screen even
     * though that layout has a ListView too. The search listener asks this view to redraw after
     * filtering.
     */
    public ListView listView;
    /**
     * Holds the id of the drawer item tapped most recently; onNavigationItemSelected writes it
     * just before passing the same value to itemSelection. Inside itemSelection the parameter of
     * the same name shadows this field, so that method always works on the value it was given.
     */
    public int mSelectedId;
    /**
     * References into the radio layout. They stay null until the index entry inflates that layout
     * and looks them up. The Submit handler picks its branch from rGroup's checked id and does not
     * read these buttons individually.
     */
    RadioButton entrance, offertory, communion, recessional, advent, christmas, lent, easter, general,ourLord,ourLady, theDead, additional, other,latin;
    /**
     * The group holding the category buttons. Its checked id chooses the Submit branch, and it
     * reports -1 when no button is checked.
     */
    RadioGroup rGroup;
    /**
     * Submit shows the chosen category and Clear restarts the activity. Both live in the radio
     * layout, so they are looked up and given new listeners each time the index entry inflates it.
     */
    Button submit,clear;
    /**
     * Every Submit branch sets this field from the re-inflated list layout. onCreateOptionsMenu
     * declares a local of the same name, so the SearchView that actually receives the query
     * listeners there is that local, not this field.
     */
    SearchView searchView;

    /**
     * Sets up the first screen and the hymn data in a fixed order. The layout must be set before
     * any findViewById call, because lookups search only the current view tree. The toolbar must
     * be installed before anything asks getSupportActionBar for it. hymnList is filled last, but
     * it has to be complete before a Submit branch takes a slice of it, and Submit can only run
     * after the user opens the chooser.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The superclass call comes first so AppCompat can initialise before the layout is
        // attached; leaving it out makes the framework throw SuperNotCalledException.
        super.onCreate(savedInstanceState);
        // Inflates the list layout. No adapter is attached to its ListView in this method, so the
        // list shows no rows until a category is submitted.
        setContentView(R.layout.activity_main);
        // Makes the layout's Toolbar the action bar, which is where the options menu built in
        // onCreateOptionsMenu and the activity title appear.
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        // Stored in the field because the branches of itemSelection close this drawer after
        // starting their action.
        mDrawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        NavigationView navigationView = (NavigationView) findViewById(R.id.nav_view);
        // Registering this activity routes every tap in this drawer to onNavigationItemSelected;
        // without it the drawer would open but its items would do nothing.
        navigationView.setNavigationItemSelectedListener(this);

        // Row i is the hymn that case i of the Submit handler opens, titled with its red heading.
        hymnList.add(new Hymn(0, "ALL PEOPLE THAT ON EARTH (PSALM 100)", "HYMN 1"));
        // In every call the first argument equals the row's position in hymnList; this row sits at
        // index 1. That number is also what the click switches use as case labels. Inserting a row
        // in the middle would shift every later position away from its first argument, from the
        // subList bounds and from the case tables, all of which are written against these exact
        // indices.
        hymnList.add(new Hymn(1, "ALL THE EARTH (PSALM 100)", "HYMN 2"));
        hymnList.add(new Hymn(2, "BLESS THE LORD", "HYMN 3"));
        hymnList.add(new Hymn(3, "COME, LET US SING", "HYMN 4"));
        hymnList.add(new Hymn(4, "COME, SOUND HIS PRAISE ABROAD (PSALM 95)", "HYMN 5"));
        hymnList.add(new Hymn(5, "COME THOU ALMIGHTY KING", "HYMN 6"));
        hymnList.add(new Hymn(6, "COME TO THE SPRINGS OF LIVING WATER", "HYMN 7"));
        hymnList.add(new Hymn(7, "CRY OUT WITH JOY TO THE LORD (PSALM 100)", "HYMN 8"));
        hymnList.add(new Hymn(8, "FATHER, WITHIN THY HOUSE TODAY ", "HYMN 9"));
        hymnList.add(new Hymn(9, "HAPPY INDEED IS THE MAN (PSALM 1)", "HYMN 10"));
        hymnList.add(new Hymn(10, "HARK, MY SOUL, HOW EVERYTHING", "HYMN 11"));
        hymnList.add(new Hymn(11, "HEAR, O THOU BOUNTEOUS MAKER", "HYMN 12"));
        hymnList.add(new Hymn(12, "HEAR US, O LORD", "HYMN 13"));
        hymnList.add(new Hymn(13, "HERE WE ARE", "HYMN 14"));
        hymnList.add(new Hymn(14, "HOLD THE FORT", "HYMN 15"));
        hymnList.add(new Hymn(15, "LORD GOD ALMIGHTY", "HYMN 16"));
        hymnList.add(new Hymn(16, "HOSANNA! HOSANNA! HOSANNA!", "HYMN 17"));
        hymnList.add(new Hymn(17, "HOW GREAT IS YOUR NAME (PSALM 8)", "HYMN 18"));
        hymnList.add(new Hymn(18, "I REJOICE WHEN I HEARD THEM SAY (PSALM 122)", "HYMN 19"));
        hymnList.add(new Hymn(19, "I WAS GLAD (PSALM 122)", "HYMN 20"));
        hymnList.add(new Hymn(20, "I WANT TO SING (PSALM 108:1-5)", "HYMN 21"));
        hymnList.add(new Hymn(21, "LET THE HEAVENS BE GLAD", "HYMN 22"));
        hymnList.add(new Hymn(22, "LET US ALL COME AND BOW", "HYMN 23"));
        hymnList.add(new Hymn(23, "O GOD, THY PEOPLE GATHER", "HYMN 24"));
        hymnList.add(new Hymn(24, "O GOD, YOU ARE MY STRENGTH (PSALM 43:3-5)", "HYMN 25"));
        hymnList.add(new Hymn(25, "OPEN YOUR HEARTS", "HYMN 26"));
        hymnList.add(new Hymn(26, "PRAISE MY SOUL", "HYMN 27"));
        hymnList.add(new Hymn(27, "PRAISE TO THE LORD", "HYMN 28"));
        hymnList.add(new Hymn(28, "SEE THE CHURCH", "HYMN 29"));
        hymnList.add(new Hymn(29, "SHOUT FROM THE HIGHEST MOUNTAIN", "HYMN 30"));
        hymnList.add(new Hymn(30, "SING A NEW SONG (PSALM 96)", "HYMN 31"));
        hymnList.add(new Hymn(31, "SING PRAISE TO THE LIVING GOD", "HYMN 32"));
        hymnList.add(new Hymn(32, "SING TO GOD ALL PEOPLE (PSALM 100)", "HYMN 33"));
        hymnList.add(new Hymn(33, "STAND UP AND SING (PSALM 148)", "HYMN 34"));
        // The label text is repeated as the second argument here. The row still sits at index 34
        // of the entrance slice, and the entrance switch sends id 34 to Hymn35.
        hymnList.add(new Hymn(34, "HYMN 35", "HYMN 35"));
        hymnList.add(new Hymn(35, "THE EARTH, O LORD, REJOICES", "HYMN 36"));
        hymnList.add(new Hymn(36, "THE HEAVENS PROCLAIM (PSALM 19)", "HYMN 37"));
        hymnList.add(new Hymn(37, "THE JOY OF THE LORD", "HYMN 38"));
        hymnList.add(new Hymn(38, "THE KING OF GLORY", "HYMN 39"));
        hymnList.add(new Hymn(39, "THE LORD’S IS THE EARTH (PSALM 24)", "HYMN 40"));
        hymnList.add(new Hymn(40, "THIS IS THE DAY", "HYMN 41"));
        hymnList.add(new Hymn(41, "THY KINGDOM COME", "HYMN 42"));
        // Rows 42 to 47 carry the lettered labels 42A to 42F. From here on, the number inside a
        // label is no longer index + 1. The entrance switch sends these six indices to the
        // lettered classes Hymn42A to Hymn42F, so any code that derived a class from the label
        // number would have to treat the letters separately.
        hymnList.add(new Hymn(42, "ABBA, FATHER", "HYMN 42A"));
        hymnList.add(new Hymn(43, "COME, PRAISE THE LORD", "HYMN 42B"));
        hymnList.add(new Hymn(44, "HOW GREAT IS YOUR NAME", "HYMN 42C"));
        hymnList.add(new Hymn(45, "I WILL SING, I WILL SING", "HYMN 42D"));
        hymnList.add(new Hymn(46, "PRAISE THE HOLY OF HOLIES", "HYMN 42E"));
        hymnList.add(new Hymn(47, "PRAISE HIM IN THE MORNING", "HYMN 42F"));
        // Index 48 starts the offertory slice, subList(48, 74). Its label reads HYMN 43, so from
        // here through index 72 the label number is index − 5. For example, index 60 is HYMN 55,
        // and the offertory switch sends id 60 to Hymn55.
        hymnList.add(new Hymn(48, "ACCEPT ALMIGHTY FATHER", "HYMN 43"));
        hymnList.add(new Hymn(49, "ALL MAN\u2019S LABOUR", "HYMN 44"));
        hymnList.add(new Hymn(50, "ALMIGHTY FATHER, TAKE THIS BREAD", "HYMN 45"));
        hymnList.add(new Hymn(51, "ALL THAT I AM", "HYMN 46"));
        hymnList.add(new Hymn(52, "BRINGING IN THE SHEAVES", "HYMN 47"));
        hymnList.add(new Hymn(53, "BRING THEM IN", "HYMN 48"));
        hymnList.add(new Hymn(54, "COME GOD\u2019S CHILDREN", "HYMN 49"));
        hymnList.add(new Hymn(55, "I TRUSTED EVEN WHEN I SAID (PSALM 155: 10 – 19)", "HYMN 50"));
        hymnList.add(new Hymn(56, "GOD ALMIGHTY", "HYMN 51"));
        hymnList.add(new Hymn(57, "GOD LOVES A CHEERFUL GIVER", "HYMN 52"));
        hymnList.add(new Hymn(58, "GOD OUR FATHER EVERLASTING", "HYMN 53"));
        hymnList.add(new Hymn(59, "LET US BREAK BREAD TOGETHER ON OUR KNEES", "HYMN 54"));
        hymnList.add(new Hymn(60, "LET US BREAK BREAD TOGETHER AT THE ALTAR", "HYMN 55"));
        hymnList.add(new Hymn(61, "LORD, ACCEPT THE GIFTS WE OFFER", "HYMN 56"));
        hymnList.add(new Hymn(62, "O GIVE THE LORD, YOU SONS OF GOD (PSALM 29)", "HYMN 57"));
        hymnList.add(new Hymn(63, "O SING A NEW SONG TO THE LORD (PSALM 96)", "HYMN 58"));
        hymnList.add(new Hymn(64, "TAKE MY HANDS", "HYMN 59"));
        hymnList.add(new Hymn(65, "TAKE OUR BREAD", "HYMN 60"));
        hymnList.add(new Hymn(66, "TRUST AND OBEY", "HYMN 61"));
        hymnList.add(new Hymn(67, "WE BRING OUR GIFTS, LORD", "HYMN 62"));
        hymnList.add(new Hymn(68, "WE GATHER TOGETHER", "HYMN 63"));
        hymnList.add(new Hymn(69, "WE OFFER THEE THE HOLY MASS", "HYMN 64"));
        hymnList.add(new Hymn(70, "WE OFFER YOU, O FATHER ABOVE", "HYMN 65"));
        hymnList.add(new Hymn(71, "WE PLOUGH THE FIELDS", "HYMN 66"));
        hymnList.add(new Hymn(72, "WHAT HAVE WE TO OFFER HIM?", "HYMN 67"));
        // Index 73, labelled 67A, is the last offertory row and is why the offertory slice ends at
        // 74. Its case in the offertory switch opens Hymn67A.
        hymnList.add(new Hymn(73, "WHAT A BLESSED HOPE IS MINE", "HYMN 67A"));
        // Index 74 starts the communion slice, subList(74, 135), which holds 61 rows. Through
        // index 131 the label number is index − 6. For example, index 100 is HYMN 94 and opens
        // Hymn94.
        hymnList.add(new Hymn(74, "AMAZING GRACE (PSALM 100)", "HYMN 68"));
        hymnList.add(new Hymn(75, "“ARE YE ABLE?” SAID THE MASTER", "HYMN 69"));
        hymnList.add(new Hymn(76, "ARE YOU WASHED", "HYMN 70"));
        hymnList.add(new Hymn(77, "AS YOUR FAMILY LORD", "HYMN 71"));
        hymnList.add(new Hymn(78, "BLESSED SAVIOUR, THEE I LOVE", "HYMN 72"));
        hymnList.add(new Hymn(79, "BREAD YOU HAVE GIVEN US", "HYMN 73"));
        hymnList.add(new Hymn(80, "CHRIST IS MY ROCK", "HYMN 74"));
        hymnList.add(new Hymn(81, "FOR WE ARE ONE", "HYMN 75"));
        hymnList.add(new Hymn(82, "GLORY TO GOD ON HIGH", "HYMN 76"));
        hymnList.add(new Hymn(83, "GOD GIVES HIS PEOPLE STRENGTH", "HYMN 77"));
        hymnList.add(new Hymn(84, "GOD IS LOVE", "HYMN 78"));
        hymnList.add(new Hymn(85, "GREET WE THIS MYSTERY", "HYMN 79"));
        hymnList.add(new Hymn(86, "GUIDE ME O THOU GREAT REDEEMER", "HYMN 80"));
        hymnList.add(new Hymn(87, "HEAR THY CHILDREN, GENTLE JESUS", "HYMN 81"));
        hymnList.add(new Hymn(88, "HIS YOKE IS EASY", "HYMN 82"));
        hymnList.add(new Hymn(89, "HOLY, HOLY, HOLY (PSALM 99)", "HYMN 83"));
        hymnList.add(new Hymn(90, "HOW LOVELY IS YOUR DWELLING PLACE (PSALM 84)", "HYMN 84"));
        hymnList.add(new Hymn(91, "HUMBLY LET US VOICE OUR HOMAGE", "HYMN 85"));
        hymnList.add(new Hymn(92, "HUMBLY WE ADORE THEE", "HYMN 86"));
        hymnList.add(new Hymn(93, "SAID THE LORD", "HYMN 87"));
        hymnList.add(new Hymn(94, "IN CHRIST THERE IS NO EAST OR WEST", "HYMN 88"));
        hymnList.add(new Hymn(95, "IN YOUR BODY, LORD", "HYMN 89"));
        hymnList.add(new Hymn(96, "JESUS, THOU ART COMING", "HYMN 90"));
        hymnList.add(new Hymn(97, "LET ALL MORTAL FLESH KEEP SILENCE", "HYMN 91"));
        hymnList.add(new Hymn(98, "LIKE THE DEER THAT YEARNS (PSALM 42)", "HYMN 92"));
        hymnList.add(new Hymn(99, "O KING OF MIGHT AND SPLENDOUR", "HYMN 93"));
        hymnList.add(new Hymn(100, "MY SOUL, GIVE THANKS TO THE LORD (PSALM 102)", "HYMN 94"));
        hymnList.add(new Hymn(101, "O BREAD OF HEAVEN", "HYMN 95"));
        hymnList.add(new Hymn(102, "O FOOD OF ANGELS", "HYMN 96"));
        hymnList.add(new Hymn(103, "O GIVE THANKS TO THE LORD (PSALM 136)", "HYMN 97"));
        hymnList.add(new Hymn(104, "O GODHEAD HID", "HYMN 98"));
        hymnList.add(new Hymn(105, "O LORD, I AM NOT WORTHY", "HYMN 99"));
        hymnList.add(new Hymn(106, "O JESUS, WE ADORE THEE", "HYMN 100"));
        hymnList.add(new Hymn(107, "ONCE MORE, MY SOUL", "HYMN 101"));
        hymnList.add(new Hymn(108, "O SACRAMENT MOST HOLY", "HYMN 102"));
        hymnList.add(new Hymn(109, "PASS ME NOT, O GENTLE SAVIOUR", "HYMN 103"));
        hymnList.add(new Hymn(110, "PRAISE TO THE HOLIEST", "HYMN 104"));
        hymnList.add(new Hymn(111, "REVIVE US AGAIN", "HYMN 105"));
        hymnList.add(new Hymn(112, "ROCK OF AGES", "HYMN 106"));
        hymnList.add(new Hymn(113, "SERMON ON THE MOUNT", "HYMN 107"));
        hymnList.add(new Hymn(114, "SING WITH JOY, THE SAVIOUR'S GLORY", "HYMN 108"));
        hymnList.add(new Hymn(115, "SONS OF GOD", "HYMN 109"));
        hymnList.add(new Hymn(116, "SOUL OF MY SAVIOUR", "HYMN 110"));
        hymnList.add(new Hymn(117, "SWEET SACRAMENT DIVINE", "HYMN 111"));
        hymnList.add(new Hymn(118, "TAKE ME AS I AM", "HYMN 112"));
        hymnList.add(new Hymn(119, "TASTE AND SEE THAT THE LORD IS GOOD!", "HYMN 113"));
        hymnList.add(new Hymn(120, "THE BLESSED SACRAMENT", "HYMN 114"));
        hymnList.add(new Hymn(121, "THE CHURCH IS WHERE MEN ARE", "HYMN 115"));
        hymnList.add(new Hymn(122, "THE LORD IS MY SHEPHERD (PSALM 23)", "HYMN 116"));
        hymnList.add(new Hymn(123, "THE LORD'S MY SHEPHERED", "HYMN 117"));
        hymnList.add(new Hymn(124, "THERE'S A CALL COMES RINGING", "HYMN 118"));
        hymnList.add(new Hymn(125, "THIS IS MY BODY", "HYMN 119"));
        hymnList.add(new Hymn(126, "WE ARE YOUR BREAD", "HYMN 120"));
        hymnList.add(new Hymn(127, "WE LONG FOR YOU, O LORD", "HYMN 121"));
        hymnList.add(new Hymn(128, "WHAT DID HE DO", "HYMN 122"));
        hymnList.add(new Hymn(129, "WHAT HAPPINESS", "HYMN 123"));
        hymnList.add(new Hymn(130, "WHATSOEVER YOU DO", "HYMN 124"));
        hymnList.add(new Hymn(131, "YOU ARE MY PEOPLE", "HYMN 125"));
        // Indices 132 to 134 hold the labels 125A to 125C and are the last three communion rows;
        // the communion switch sends them to Hymn125A, Hymn125B and Hymn125C.
        hymnList.add(new Hymn(132, "BLESSED ASSURANCE", "HYMN 125A"));
        hymnList.add(new Hymn(133, "I NEED THEE EVERY HOUR", "HYMN 125B"));
        hymnList.add(new Hymn(134, "AROUND THE ALTAR", "HYMN 125C"));
        // Index 135 starts the recessional slice, subList(135, 165). No lettered labels follow, so
        // from here to the end of the list the label number is index − 9. Index 164 is therefore
        // HYMN 155, and index 392 is HYMN 383.
        hymnList.add(new Hymn(135, "ALL GLORY, PRAISE, AND HONOUR", "HYMN 126"));
        hymnList.add(new Hymn(136, "ALL OF MY LIFE", "HYMN 127"));
        hymnList.add(new Hymn(137, "BLESSED BE GOD", "HYMN 128"));
        hymnList.add(new Hymn(138, "CANTICLE OF THE THREE CHILDREN", "HYMN 129"));
        hymnList.add(new Hymn(139, "CHRIST BE WITH ME", "HYMN 130"));
        hymnList.add(new Hymn(140, "NOW THE DAY IS OVER", "HYMN 131"));
        hymnList.add(new Hymn(141, "DAY IS DYING IN THE WEST", "HYMN 132"));
        hymnList.add(new Hymn(142, "FIGHT THE GOOD FIGHT", "HYMN 133"));
        hymnList.add(new Hymn(143, "GLORIOUS GOD", "HYMN 134"));
        hymnList.add(new Hymn(144, "GLORY BE TO THE FATHER", "HYMN 135"));
        hymnList.add(new Hymn(145, "GLORY TO GOD, GLORY", "HYMN 136"));
        hymnList.add(new Hymn(146, "GO, PROPHET, GO!", "HYMN 137"));
        hymnList.add(new Hymn(147, "LIGHT OF CHRIST (PSALM 27)", "HYMN 138"));
        hymnList.add(new Hymn(148, "LORD DISMISS US", "HYMN 139"));
        hymnList.add(new Hymn(149, "“MUST I GO – AND EMPTY HANDED?”", "HYMN 140"));
        hymnList.add(new Hymn(150, "MY GOD LOVES ME", "HYMN 141"));
        hymnList.add(new Hymn(151, "NOW THANK WE ALL OUR GOD", "HYMN 142"));
        hymnList.add(new Hymn(152, "O GOD OF LOVE", "HYMN 143"));
        hymnList.add(new Hymn(153, "O GOD, OUR HELP IN AGES PAST", "HYMN 144"));
        hymnList.add(new Hymn(154, "OH! SING PRAISES", "HYMN 145"));
        hymnList.add(new Hymn(155, "PRAISE GOD OF ABRAHAM", "HYMN 146"));
        hymnList.add(new Hymn(156, "PRAISE THE LORD IN HEAVEN (PSALM 150)", "HYMN 147"));
        hymnList.add(new Hymn(157, "PRAISE THE LORD; YOU HEAV’NS", "HYMN 148"));
        hymnList.add(new Hymn(158, "SEND FORTH BY GOD'S BLESSING", "HYMN 149"));
        hymnList.add(new Hymn(159, "SWEET SAVIOUR, BLESS US ERE WE GO", "HYMN 150"));
        hymnList.add(new Hymn(160, "THANK YOU", "HYMN 151"));
        hymnList.add(new Hymn(161, "THE MASS IS ENDED", "HYMN 152"));
        hymnList.add(new Hymn(162, "WE STAND FOR GOD", "HYMN 153"));
        hymnList.add(new Hymn(163, "WHERE TWO OR THREE", "HYMN 154"));
        hymnList.add(new Hymn(164, "WONDERFUL IS YOUR HANDIWORK (PSALM 8: 1 – 4)", "HYMN 155"));
        // Index 165 begins the advent slice, subList(165, 174): nine rows, ending at index 173
        // with HYMN 164.
        hymnList.add(new Hymn(165, "COME LORD JESUS, THE LIGHT IS DYING", "HYMN 156"));
        hymnList.add(new Hymn(166, "COME THOU LONG EXPECTED SAVIOUR", "HYMN 157"));
        hymnList.add(new Hymn(167, "DEAR MAKER OF THE STARRY SKIES", "HYMN 158"));
        hymnList.add(new Hymn(168, "EMMANUEL", "HYMN 159"));
        hymnList.add(new Hymn(169, "HAIL O MARY FULL OF GRACE", "HYMN 160"));
        hymnList.add(new Hymn(170, "O COME, THOU WISDOM WHOSE DECREE", "HYMN 161"));
        hymnList.add(new Hymn(171, "THE COMING OF OUR GOD", "HYMN 162"));
        hymnList.add(new Hymn(172, "WE LONG TO SEE THEE SO", "HYMN 163"));
        hymnList.add(new Hymn(173, "WHEN HE COMES BACK", "HYMN 164"));
        // Index 174 begins the christmas slice, subList(174, 200): 26 rows, HYMN 165 through HYMN
        // 190.
        hymnList.add(new Hymn(174, "ANGELS FROM THE REALMS OF GLORY", "HYMN 165"));
        hymnList.add(new Hymn(175, "ANGELS WE HAVE HEARD ON HIGH", "HYMN 166"));
        hymnList.add(new Hymn(176, "AS WITH GLADNESS MEN OF OLD", "HYMN 167"));
        hymnList.add(new Hymn(177, "AWAY IN A MANGER", "HYMN 168"));
        hymnList.add(new Hymn(178, "BETHLEHEM! OF NOBLEST CITIES", "HYMN 169"));
        hymnList.add(new Hymn(179, "CHRISTMAS COMES TO BLESS", "HYMN 170"));
        hymnList.add(new Hymn(180, "COME, ROCK THE CRADLE FOR HIM", "HYMN 171"));
        hymnList.add(new Hymn(181, "GOD REST YOU MERRY, GENTLEMEN", "HYMN 172"));
        hymnList.add(new Hymn(182, "GOOD CHRISTIAN MEN, REJOICE", "HYMN 173"));
        hymnList.add(new Hymn(183, "GO TELL IT ON THE MOUNTAIN", "HYMN 174"));
        hymnList.add(new Hymn(184, "HARK! A HERALD VOICE IS SOUNDING", "HYMN 175"));
        hymnList.add(new Hymn(185, "HARK! THE HEARLD ANGELS SING", "HYMN 176"));
        hymnList.add(new Hymn(186, "HEROD, WHY THRILLS THY HEART", "HYMN 177"));
        hymnList.add(new Hymn(187, "JOY TO THE WORLD", "HYMN 178"));
        hymnList.add(new Hymn(188, "MARY HAD A BABY", "HYMN 179"));
        hymnList.add(new Hymn(189, "MARY'S BOY CHILD", "HYMN 180"));
        hymnList.add(new Hymn(190, "O COME, ALL YE FAITHFUL", "HYMN 181"));
        hymnList.add(new Hymn(191, "O LITTLE TOWN OF BETHLEHEM", "HYMN 182"));
        hymnList.add(new Hymn(192, "ONCE IN ROYAL DAVID'S CITY", "HYMN 183"));
        hymnList.add(new Hymn(193, "SEE AMID THE WINTER'S SNOW", "HYMN 184"));
        hymnList.add(new Hymn(194, "SILENT NIGHT", "HYMN 185"));
        hymnList.add(new Hymn(195, "SLEEP HOLY BABE", "HYMN 186"));
        hymnList.add(new Hymn(196, "THE FIRST NOEL", "HYMN 187"));
        hymnList.add(new Hymn(197, "UNTO US IS BORN A SON", "HYMN 188"));
        hymnList.add(new Hymn(198, "WE THREE KINGS OF ORIENT", "HYMN 189"));
        hymnList.add(new Hymn(199, "WHILE SHEPHERDS WATCHED", "HYMN 190"));
        // Index 200 begins the lent slice, subList(200, 212): twelve rows, HYMN 191 through HYMN
        // 202.
        hymnList.add(new Hymn(200, "ALL YOU WHO SEEK A COMFORT SURE", "HYMN 191"));
        hymnList.add(new Hymn(201, "BLESSED LAMB!", "HYMN 192"));
        hymnList.add(new Hymn(202, "GLORY BE TO JESUS", "HYMN 193"));
        hymnList.add(new Hymn(203, "GOD OF MERCY AND COMPASSION", "HYMN 194"));
        hymnList.add(new Hymn(204, "GOD OUR FATHER, FORGIVE OUR SINS", "HYMN 195"));
        hymnList.add(new Hymn(205, "JESUS, MY LORD, BEHOLD AT LENGTH THE DAY", "HYMN 196"));
        hymnList.add(new Hymn(206, "MAN OF SORROWS WRAPT IN GRIEF", "HYMN 197"));
        hymnList.add(new Hymn(207, "MY GOD I LOVE YOU", "HYMN 198"));
        hymnList.add(new Hymn(208, "NEARER MY GOD TO THEE", "HYMN 199"));
        hymnList.add(new Hymn(209, "O COME AND MOURN WITH ME A WHILE", "HYMN 200"));
        hymnList.add(new Hymn(210, "SOLE HOPE OF ALL THE WORLD", "HYMN 201"));
        hymnList.add(new Hymn(211, "WHEN I SURVEY", "HYMN 202"));
        // Index 212 begins the easter slice, subList(212, 227): fifteen rows, HYMN 203 through
        // HYMN 217.
        hymnList.add(new Hymn(212, "AT THE LAMB’S HIGH FEAST WE SING", "HYMN 203"));
        hymnList.add(new Hymn(213, "CHRIST AROSE", "HYMN 204"));
        hymnList.add(new Hymn(214, "CHRIST THE LORD IS RISEN TODAY", "HYMN 205"));
        hymnList.add(new Hymn(215, "CHRIST OUR PASCH", "HYMN 206"));
        hymnList.add(new Hymn(216, "COME HOLY SPIRIT, CREATOR, COME", "HYMN 207"));
        hymnList.add(new Hymn(217, "HAIL THIS JOYFUL DAY’S RETURN", "HYMN 208"));
        hymnList.add(new Hymn(218, "EASTER SONG (MY LORD, HE DIED FOR A KINGDOM)", "HYMN 209"));
        hymnList.add(new Hymn(219, "HOLY SPIRIT LORD OF LIGHT (VENI SANCTE SPIRITUS)", "HYMN 210"));
        hymnList.add(new Hymn(220, "KEEP IN MIND", "HYMN 211"));
        hymnList.add(new Hymn(221, "NEW PRAISES BE GIVEN", "HYMN 212"));
        hymnList.add(new Hymn(222, "OUR LORD IS RISEN", "HYMN 213"));
        hymnList.add(new Hymn(223, "SEE THE PARACLETE DESCENDING", "HYMN 214"));
        hymnList.add(new Hymn(224, "SPIRIT OF GOD", "HYMN 215"));
        hymnList.add(new Hymn(225, "TODAY HE’S RISEN FROM THE DEAD", "HYMN 216"));
        hymnList.add(new Hymn(226, "YE SONS AND DAUGHTERS", "HYMN 217"));
        // Index 227 begins the general slice, subList(227, 280). Its 53 rows make it the second
        // largest category after communion's 61.
        hymnList.add(new Hymn(227, "ABIDE WITH ME", "HYMN 218"));
        hymnList.add(new Hymn(228, "ALLELUIA, PRAISE THE LORD", "HYMN 219"));
        hymnList.add(new Hymn(229, "ARISE AND SHINE", "HYMN 220"));
        hymnList.add(new Hymn(230, "BLOWIN’ IN THE WIND", "HYMN 221"));
        hymnList.add(new Hymn(231, "CHILDREN IN THY PRESENCE MET", "HYMN 222"));
        hymnList.add(new Hymn(232, "COME DOWN, LORD", "HYMN 223"));
        hymnList.add(new Hymn(233, "DEAR ANGEL, EVER AT MY SIDE", "HYMN 224"));
        hymnList.add(new Hymn(234, "FADE, FADE, EACH EARTHLY JOY", "HYMN 225"));
        hymnList.add(new Hymn(235, "FAITH OF OUR FATHERS", "HYMN 226"));
        hymnList.add(new Hymn(236, "FIRMLY I BELIEVE", "HYMN 227"));
        hymnList.add(new Hymn(237, "FROM EVERY STORMY WIND", "HYMN 228"));
        hymnList.add(new Hymn(238, "FULL IN THE PANTING HEART OF ROME", "HYMN 229"));
        hymnList.add(new Hymn(239, "GOD BE WITH YOU", "HYMN 230"));
        hymnList.add(new Hymn(240, "GO TELL EVERYONE", "HYMN 231"));
        hymnList.add(new Hymn(241, "GRANT TO US", "HYMN 232"));
        hymnList.add(new Hymn(242, "HAIL HOLY JOSEPH", "HYMN 233"));
        hymnList.add(new Hymn(243, "HARK! HARK, MY SOUL!", "HYMN 234"));
        hymnList.add(new Hymn(244, "HARK! HOW THE BANKS OF JORDAN RING", "HYMN 235"));
        hymnList.add(new Hymn(245, "HIS BOUNTIFUL CARE", "HYMN 236"));
        hymnList.add(new Hymn(246, "HOLY GOD WE PRAISE YOUR NAME", "HYMN 237"));
        hymnList.add(new Hymn(247, "HOW EXCELLENT", "HYMN 238"));
        hymnList.add(new Hymn(248, "IT IS WELL WITH MY SOUL", "HYMN 239"));
        hymnList.add(new Hymn(249, "I WILL SEEK AND FIND THEE NOW", "HYMN 240"));
        hymnList.add(new Hymn(250, "KEEP STEP WITH THE MASTER", "HYMN 241"));
        hymnList.add(new Hymn(251, "LEAD, KINDLY LIGHT", "HYMN 242"));
        hymnList.add(new Hymn(252, "LET THY PRIEST O LORD", "HYMN 243"));
        hymnList.add(new Hymn(253, "LIKE OLIVE BRANCHES (PSALM 128)", "HYMN 244"));
        hymnList.add(new Hymn(254, "LORD, FOR TOMORROW AND ITS NEEDS", "HYMN 245"));
        hymnList.add(new Hymn(255, "SONG OF PEACE", "HYMN 246"));
        hymnList.add(new Hymn(256, "SEE THE LOVING SHEPHERD OF THY SHEEP", "HYMN 247"));
        hymnList.add(new Hymn(257, "MAGNIFY AND GLORIFY", "HYMN 248"));
        hymnList.add(new Hymn(258, "MAN IS LONELY BY BIRTH", "HYMN 249"));
        hymnList.add(new Hymn(259, "MOST ANCIENT OF ALL MYSTERIES", "HYMN 250"));
        hymnList.add(new Hymn(260, "MY GOD, ACCEPT MY HEART THIS DAY", "HYMN 251"));
        hymnList.add(new Hymn(261, "MY GOD, HOW WONDERFUL THOU ART", "HYMN 252"));
        hymnList.add(new Hymn(262, "MY SOUL IS LONGING FOR YOUR PEACE (PSALM 131)", "HYMN 253"));
        hymnList.add(new Hymn(263, "MY TIMES ARE IN THY HAND", "HYMN 254"));
        hymnList.add(new Hymn(264, "NOW THAT THE DAY-STAR GLIMMERS", "HYMN 255"));
        hymnList.add(new Hymn(265, "SAINT JOSEPH", "HYMN 256"));
        hymnList.add(new Hymn(266, "O HAPPY DAY", "HYMN 257"));
        hymnList.add(new Hymn(267, "O KING OF KINGS", "HYMN 258"));
        hymnList.add(new Hymn(268, "O PERFECT LOVE", "HYMN 259"));
        hymnList.add(new Hymn(269, "OUR FATHER", "HYMN 260"));
        hymnList.add(new Hymn(270, "PRAISE WE OUR GOD WITH JOY", "HYMN 261"));
        hymnList.add(new Hymn(271, "PRECIOUS PROMISE", "HYMN 262"));
        hymnList.add(new Hymn(272, "O GOD OF EARTH AND ALTAR", "HYMN 263"));
        hymnList.add(new Hymn(273, "SAINT PATRICK", "HYMN 264"));
        hymnList.add(new Hymn(274, "TEN LEPERS", "HYMN 265"));
        hymnList.add(new Hymn(275, "THE FUTURE LIES BEFORE ME", "HYMN 266"));
        hymnList.add(new Hymn(276, "THE WEDDING BANQUET", "HYMN 267"));
        hymnList.add(new Hymn(277, "WE ARE ONE IN JESUS", "HYMN 268"));
        hymnList.add(new Hymn(278, "YET I BELIEVE", "HYMN 269"));
        hymnList.add(new Hymn(279, "ZACCHEUS", "HYMN 270"));
        // Index 280 begins the ourLord slice, subList(280, 299): nineteen rows, HYMN 271 through
        // HYMN 289.
        hymnList.add(new Hymn(280, "BLESSED SAVIOUR", "HYMN 271"));
        hymnList.add(new Hymn(281, "CHRIST IS KING OF EARTH AND HEAVEN", "HYMN 272"));
        hymnList.add(new Hymn(282, "CROWN HIM WITH MANY CROWNS", "HYMN 273"));
        hymnList.add(new Hymn(283, "HAIL, JESUS, HAIL!", "HYMN 274"));
        hymnList.add(new Hymn(284, "HAIL, REDEEMER, KING DIVINE", "HYMN 275"));
        hymnList.add(new Hymn(285, "I SURRENDER ALL", "HYMN 276"));
        hymnList.add(new Hymn(286, "JESUS ETERNAL TRUTH SUBLIME", "HYMN 277"));
        hymnList.add(new Hymn(287, "JESUS FOR ME", "HYMN 278"));
        hymnList.add(new Hymn(288, "JESUS, GENTLEST SAVIOUR", "HYMN 279"));
        hymnList.add(new Hymn(289, "JESUS IS GOD!", "HYMN 280"));
        hymnList.add(new Hymn(290, "KING OF GLORY, KING OF PEACE", "HYMN 281"));
        hymnList.add(new Hymn(291, "O JESUS CHRIST, REMEMBER", "HYMN 282"));
        hymnList.add(new Hymn(292, "O SACRED HEART", "HYMN 283"));
        hymnList.add(new Hymn(293, "JESUS, MY LORD, MY GOD, MY ALL", "HYMN 284"));
        hymnList.add(new Hymn(294, "SWEET HEART OF JESUS", "HYMN 285"));
        hymnList.add(new Hymn(295, "TO CHRIST, THE PRINCE OF PEACE", "HYMN 286"));
        hymnList.add(new Hymn(296, "TO JESUS’ HEART", "HYMN 287"));
        hymnList.add(new Hymn(297, "TO THEE, O HEART OF JESUS", "HYMN 288"));
        hymnList.add(new Hymn(298, "WHAT A FRIEND WE HAVE IN JESUS", "HYMN 289"));
        // Index 299 begins the ourLady slice, subList(299, 319): twenty rows, HYMN 290 through
        // HYMN 309.
        hymnList.add(new Hymn(299, "AS THE DEWY SHADES OF EVEN", "HYMN 290"));
        hymnList.add(new Hymn(300, "AVE MARIA! O MAIDEN, O MOTHER", "HYMN 291"));
        hymnList.add(new Hymn(301, "CHILDREN OF MARY", "HYMN 292"));
        hymnList.add(new Hymn(302, "DAILY, DAILY, SING TO MARY", "HYMN 293"));
        hymnList.add(new Hymn(303, "FADING STILL FADING", "HYMN 294"));
        hymnList.add(new Hymn(304, "HAIL QUEEN OF HEAVEN", "HYMN 295"));
        hymnList.add(new Hymn(305, "HAIL QUEEN OF THE HEAVENS", "HYMN 296"));
        hymnList.add(new Hymn(306, "HAIL, THOU STAR OF OCEAN", "HYMN 297"));
        hymnList.add(new Hymn(307, "HOLY QUEEN! WE BEND BEFORE THEE", "HYMN 298"));
        hymnList.add(new Hymn(308, "I’LL SING A HYMN TO MARY", "HYMN 299"));
        hymnList.add(new Hymn(309, "IMMACULATE MARY", "HYMN 300"));
        hymnList.add(new Hymn(310, "MARY, LET PERPETUAL SUCCOUR", "HYMN 301"));
        hymnList.add(new Hymn(311, "O COME TO THE THRONE OF GRACE", "HYMN 302"));
        hymnList.add(new Hymn(312, "O MAID CONCEIVED WITHOUT A STAIN", "HYMN 303"));
        hymnList.add(new Hymn(313, "O PUREST OF CREATURES", "HYMN 304"));
        hymnList.add(new Hymn(314, "QUEEN OF HEAVEN", "HYMN 305"));
        hymnList.add(new Hymn(315, "TO WIN MY HEART", "HYMN 306"));
        hymnList.add(new Hymn(316, "THE CANTICLE OF THE BLESSED VIRGIN (MAGNIFICAT)", "HYMN 307"));
        hymnList.add(new Hymn(317, "WE FLY TO THY PROTECTION", "HYMN 308"));
        hymnList.add(new Hymn(318, "YOU ARE THE HONOUR", "HYMN 309"));
        // Index 319 begins theDead slice, subList(319, 326). With seven rows it is the smallest
        // category.
        hymnList.add(new Hymn(319, "HELP, LORD, THE SOULS", "HYMN 310"));
        hymnList.add(new Hymn(320, "JERUSALEM, MY HAPPY HOME", "HYMN 311"));
        hymnList.add(new Hymn(321, "O PARADISE! O PARADISE!", "HYMN 312"));
        hymnList.add(new Hymn(322, "SEEK HEAVEN ALONE", "HYMN 313"));
        hymnList.add(new Hymn(323, "THERE IS A HOME ETERNAL", "HYMN 314"));
        hymnList.add(new Hymn(324, "YES, HEAVEN IS THE PRIZE", "HYMN 315"));
        hymnList.add(new Hymn(325, "YES, I SHALL ARISE", "HYMN 316"));
        // Index 326 begins the latin slice, subList(326, 349): 23 rows, HYMN 317 through HYMN 339.
        hymnList.add(new Hymn(326, "ADESTE FIDELES", "HYMN 317"));
        hymnList.add(new Hymn(327, "ADOREMUS ET LAUDATE", "HYMN 318"));
        hymnList.add(new Hymn(328, "ADORO TE DEVOTE", "HYMN 319"));
        hymnList.add(new Hymn(329, "ANIMA CHRISTI", "HYMN 320"));
        hymnList.add(new Hymn(330, "ATTENDE DOMINE", "HYMN 321"));
        hymnList.add(new Hymn(331, "AVE MARIS STELLA", "HYMN 322"));
        hymnList.add(new Hymn(332, "AVE REGINA CAELORUM!", "HYMN 323"));
        hymnList.add(new Hymn(333, "AVE VERUM CORPUS NATUM", "HYMN 324"));
        hymnList.add(new Hymn(334, "BENEDICTUS", "HYMN 325"));
        hymnList.add(new Hymn(335, "ECCE PANIS ANGELORUM", "HYMN 326"));
        hymnList.add(new Hymn(336, "JESU DULCIS MEMORIA", "HYMN 327"));
        hymnList.add(new Hymn(337, "LAUDA, SION, SALVATOREM", "HYMN 328"));
        hymnList.add(new Hymn(338, "O ESCA VIATORUM", "HYMN 329"));
        hymnList.add(new Hymn(339, "O SALUTARIS HOSTIA", "HYMN 330"));
        hymnList.add(new Hymn(340, "O SANCTISSIMA", "HYMN 331"));
        hymnList.add(new Hymn(341, "PANGE LINGUA GLORIOSI", "HYMN 332"));
        hymnList.add(new Hymn(342, "PARCE DOMINE", "HYMN 333"));
        hymnList.add(new Hymn(343, "SALVE MATER MISERICORDIAE", "HYMN 334"));
        hymnList.add(new Hymn(344, "SALVE REGINA", "HYMN 335"));
        hymnList.add(new Hymn(345, "TANTUM ERGO", "HYMN 336"));
        hymnList.add(new Hymn(346, "VENI, CREATOR SPIRITUS", "HYMN 337"));
        hymnList.add(new Hymn(347, "VENI JESU AMOR MI", "HYMN 338"));
        hymnList.add(new Hymn(348, "VEXILLA REGIS", "HYMN 339"));
        // Index 349 begins the additional slice, subList(349, 367): eighteen rows, HYMN 340
        // through HYMN 357.
        hymnList.add(new Hymn(349, "BEAUTIFUL SAVIOUR", "HYMN 340"));
        hymnList.add(new Hymn(350, "COME TO ME, BELOVED", "HYMN 341"));
        hymnList.add(new Hymn(351, "DEAR CHILDREN PRAISE THE LORD", "HYMN 342"));
        hymnList.add(new Hymn(352, "HARK, HARK, THE ANGELS SINGING", "HYMN 343"));
        hymnList.add(new Hymn(353, "HE BOUGHT THE WHOLE FIELD", "HYMN 344"));
        hymnList.add(new Hymn(354, "HOWL MY SOUL", "HYMN 345"));
        hymnList.add(new Hymn(355, "I COME TO THEE", "HYMN 346"));
        // Indices 356 to 359 repeat their label as the second argument. They still belong to the
        // additional slice, and the additional switch sends them to Hymn347 through Hymn350.
        hymnList.add(new Hymn(356, "HYMN 347", "HYMN 347"));
        hymnList.add(new Hymn(357, "HYMN 348", "HYMN 348"));
        hymnList.add(new Hymn(358, "HYMN 349", "HYMN 349"));
        hymnList.add(new Hymn(359, "HYMN 350", "HYMN 350"));
        hymnList.add(new Hymn(360, "O HOLY LORD", "HYMN 351"));
        hymnList.add(new Hymn(361, "SONG OF TRUST", "HYMN 352"));
        hymnList.add(new Hymn(362, "STANDING ON THE PROMISES OF GOD", "HYMN 353"));
        hymnList.add(new Hymn(363, "WHOSOEVER WILL", "HYMN 354"));
        hymnList.add(new Hymn(364, "WE\u2019RE GOING WITH JESUS", "HYMN 355"));
        hymnList.add(new Hymn(365, "WOULD WE BE JOYFUL", "HYMN 356"));
        hymnList.add(new Hymn(366, "OH, THE LOVE OF MY LORD", "HYMN 357"));
        // Index 367 begins the last category slice, which the other branch takes as subList(367,
        // 393); it holds 26 rows.
        hymnList.add(new Hymn(367, "DAUGHTER OF A MIGHTY FATHER", "HYMN 358"));
        hymnList.add(new Hymn(368, "ON THIS DAY, O BEAUTIFUL MOTHER", "HYMN 359"));
        hymnList.add(new Hymn(369, "MOTHER AT YOUR FEET IS KNEELING", "HYMN 360"));
        hymnList.add(new Hymn(370, "MOTHER DEAREST, MOTHER FAIREST", "HYMN 361"));
        hymnList.add(new Hymn(371, "MOTHER DEAR, O PRAY FOR ME", "HYMN 362"));
        hymnList.add(new Hymn(372, "'TIS THE MONTH OF OUR MOTHER", "HYMN 363"));
        hymnList.add(new Hymn(373, "BRING FLOWERS OF THE RAREST", "HYMN 364"));
        hymnList.add(new Hymn(374, "HOLY MARY, MOTHER MILD", "HYMN 365"));
        hymnList.add(new Hymn(375, "AVE MARIA (AS I KNEEL BEFORE YOU)", "HYMN 366"));
        hymnList.add(new Hymn(376, "O QUEEN OF THE HOLY ROSARY", "HYMN 367"));
        hymnList.add(new Hymn(377, "MY SOUL NOW GLORIFIES (MAGNIFICAT)", "HYMN 368"));
        hymnList.add(new Hymn(378, "DEAR GUARDIAN OF MARY", "HYMN 369"));
        hymnList.add(new Hymn(379, "ALMA REDEMPTÓRIS MATER", "HYMN 370"));
        hymnList.add(new Hymn(380, "LOVING MOTHER OF THE REDEEMER", "HYMN 371"));
        hymnList.add(new Hymn(381, "HOW GREAT THOU ART", "HYMN 372"));
        hymnList.add(new Hymn(382, "NEARER BLESSED LORD", "HYMN 373"));
        hymnList.add(new Hymn(383, "BECAUSE HE LIVES, I CAN FACE TOMORROW", "HYMN 374"));
        hymnList.add(new Hymn(384, "COUNT YOUR BLESSINGS NAME THEM ONE BY ONE", "HYMN 375"));
        hymnList.add(new Hymn(385, "GREAT IS THY FAITHFULNESS", "HYMN 376"));
        hymnList.add(new Hymn(386, "ALL HAIL THE POWER OF JESUS’ NAME", "HYMN 377"));
        hymnList.add(new Hymn(387, "OLD RUGGED CROSS", "HYMN 378"));
        hymnList.add(new Hymn(388, "MY FAITH HAS FOUND A RESTING PLACE (I NEED NO OTHER ARGUMENT)", "HYMN 379"));
        hymnList.add(new Hymn(389, "THERE'S NOT A FRIEND LIKE THE LOWLY JESUS", "HYMN 380"));
        hymnList.add(new Hymn(390, "ON CHRIST THE SOLID ROCK", "HYMN 381"));
        hymnList.add(new Hymn(391, "HE LEADETH ME", "HYMN 382"));
        // This is the last row, at index 392, so hymnList holds 393 rows. 393 is therefore the
        // largest end that subList accepts, and it is exactly the end the other branch passes. A
        // larger end would throw IndexOutOfBoundsException, so adding rows also means moving that
        // bound.
        hymnList.add(new Hymn(392, "THIS WORLD IS NOT MY HOME I'M JUST A PASSING THROUGH", "HYMN 383"));
    }

    /**
     * Performs the action for one drawer menu id. The parameter shadows the field mSelectedId, so
     * inside this method the name always means the value passed in. An id with no case falls
     * through the switch and nothing happens. The lint suppression covers the literal strings
     * given to setText in the dialogs below.
     */
    @SuppressLint("SetTextI18n")
    private void itemSelection(int mSelectedId) {
        switch (mSelectedId) {
            // The hymnal entry needs no new screen from this method, so it only closes the drawer
            // and leaves whatever is currently shown in place.
            case R.id.action_hymnal:
                mDrawerLayout.closeDrawers();
                break;
            case R.id.contact_us:
                // This explicit intent opens SendEmail on top of this activity, which stays
                // underneath. Closing the drawer right after means it is already shut when the
                // user comes back.
                Intent intent1 = new Intent(this, SendEmail.class);
                startActivity(intent1);
                mDrawerLayout.closeDrawers();
                break;
            case R.id.order:
                // Same pattern as the contact entry, but the target is the OrderMassLatin screen.
                Intent intent2 = new Intent(this,OrderMassLatin.class);
                startActivity(intent2);
                mDrawerLayout.closeDrawers();
                break;
            case R.id.share:
                // Builds an implicit sharing intent. Any installed app that accepts ACTION_SEND
                // with the text/plain type can appear as a target.
                final Intent intent3 = new Intent(Intent.ACTION_SEND);
                intent3.setType("text/plain");
                // An empty EXTRA_EMAIL array means no recipient address is filled in by this
                // intent; the user picks one in the receiving app if it asks for one.
                intent3.putExtra(Intent.EXTRA_EMAIL, new String[]{});
                intent3.putExtra(Intent.EXTRA_SUBJECT, "CATHOLIC HYMN BOOK APP");
                intent3.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                // The message is built with + after a String, so each '\n' char is appended as a
                // line break. Because a String is already on the left, the two chars are never
                // added as numbers. Written alone, '\n' + '\n' would be the int 20. Moving the
                // chars to the front of this expression would change the text.
                intent3.putExtra(Intent.EXTRA_TEXT, getString(R.string.tell_friend) + " has been released in Google Play Store for Android Phone or Tablet!!!" + '\n' +
                         '\n' +"LINK: https://play.google.com/store/apps/details?id=com.example.catholichymnbook&hl=en" + '\n' + '\n' + "Kindly Share it via WhatsApp, Facebook, Twitter, Email.");
                // createChooser shows the app picker every time, titled from R.string.sent_to,
                // instead of sending straight to a default app the user chose earlier.
                startActivity(Intent.createChooser(intent3, getResources().getText(R.string.sent_to)));
                mDrawerLayout.closeDrawers();
                break;
            case R.id.rate_us:
                    // The rate dialog uses the about_us layout as its custom title view and writes
                    // its whole message into that layout's textView1. The message therefore
                    // belongs to the title area, and the dialog has no separate message body.
                    AlertDialog.Builder builderRate = new AlertDialog.Builder(MainActivity.this, R.style.AppCompatAlertDialogStyle);
                    LayoutInflater inflaterRate = getLayoutInflater();
                    // Inflating with a null parent means the root's layout_* attributes from the
                    // XML are not applied; the dialog places the view in its own container.
                    View dialogLayoutRate = inflaterRate.inflate(R.layout.about_us, null);
                    builderRate.setCustomTitle(dialogLayoutRate);
                    // This lookup must run on the inflated dialog view, not on the activity,
                    // because the dialog layout is not part of the activity's content view; the
                    // activity's findViewById would not find this view.
                    TextView text1 = (TextView)dialogLayoutRate.findViewById(R.id.textView1);
                    text1.setText("We hope this App help you in your praises and worship to God, and we kindly ask you to help us. Please rate us on Google Play Store!" + '\n');
                    builderRate.setPositiveButton("RATE US", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // A market: URI is handled by whatever installed app store registers
                            // for it, and the id query names the listing to open.
                            Intent callRatePlay = new Intent(Intent.ACTION_VIEW,Uri.parse("market://details?id=com.example.catholichymnbook&hl=en"));
                            // If no installed activity handles the market: URI, startActivity
                            // throws ActivityNotFoundException. It is caught here, so the button
                            // shows a short toast instead of crashing the app.
                            try {
                                startActivity(callRatePlay);
                            } catch (ActivityNotFoundException e) {
                                Toast.makeText(MainActivity.this, "No app store is installed on this device.", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                    // The null listener on LATER means the button only dismisses the dialog.
                    // show() creates and displays the dialog and returns at once, so the drawer
                    // closes while the dialog is still open.
                    builderRate.setNegativeButton("LATER", null).show();
                mDrawerLayout.closeDrawers();
                break;
            case R.id.action_index:
                // Replaces the whole view tree with the category chooser. Every view reference
                // taken from the previous layout now points at detached views, which is why each
                // button and the group are looked up again below.
                setContentView(R.layout.radio);
                // Turns on the Up arrow in the action bar; tapping it runs onSupportNavigateUp,
                // which starts a fresh MainActivity on the list layout.
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);

                // These lookups only work after setContentView(R.layout.radio). Before it,
                // findViewById would search the old layout and return null for these ids.
                entrance = (RadioButton)findViewById(R.id.entrance);
                offertory = (RadioButton)findViewById(R.id.offertory);
                communion = (RadioButton)findViewById(R.id.communion);
                recessional = (RadioButton)findViewById(R.id.recessional);
                advent = (RadioButton)findViewById(R.id.advent);
                christmas = (RadioButton)findViewById(R.id.christmas);
                lent = (RadioButton)findViewById(R.id.lent);
                easter = (RadioButton)findViewById(R.id.easter);
                general = (RadioButton)findViewById(R.id.general);
                ourLord =  (RadioButton)findViewById(R.id.ourLord);
                ourLady =  (RadioButton)findViewById(R.id.ourLady);
                theDead = (RadioButton)findViewById(R.id.theDead);
                latin = (RadioButton)findViewById(R.id.latin);
                additional = (RadioButton)findViewById(R.id.additional);
                other =  (RadioButton)findViewById(R.id.other);

                // Submit, Clear and the group are the views the listeners below need. They get
                // fresh listeners on every visit to this branch, because every visit inflates new
                // views.
                submit = (Button)findViewById(R.id.submitButton);
                clear = (Button)findViewById(R.id.clearButton);
                rGroup = (RadioGroup)findViewById(R.id.rGroup);

                // Reads the checked category and rebuilds the list screen for it. All fifteen
                // branches follow one recipe. Each inflates activity_main again, sets a title,
                // rewires the toolbar and drawer, looks up the new ListView, wraps one hymnList
                // slice in a new adapter, and attaches a click listener that maps item ids to hymn
                // activities. The branches differ only in the title, the slice bounds and the
                // id-to-class table.
                submit.setOnClickListener(new View.OnClickListener() {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onClick(View v) {
                        // getCheckedRadioButtonId returns -1 when no button is checked. No case
                        // has that value, so Submit then does nothing and the chooser stays on
                        // screen.
                        switch(rGroup.getCheckedRadioButtonId()){
                            case R.id.entrance:
                                // Swapping back to activity_main discards the radio layout, so its
                                // buttons and group become detached. The chooser comes back only
                                // when the index entry is chosen again from the drawer.
                                setContentView(R.layout.activity_main);
                                // The title text for this category; setTitle puts it on the
                                // activity, and the action bar shows it.
                                setTitle("ENTRANCE HYMNS");
                                // Calls the no-argument overload at the end of this class, not the
                                // framework method. setContentView discarded the old toolbar,
                                // drawer and NavigationView, so the new ones must be installed and
                                // the drawer listener registered again. Without this call, the
                                // drawer in the list screen would ignore taps.
                                setSupportActionBar();
                                searchView = (SearchView)findViewById(R.id.action_search);
                                // The ListView of the re-inflated layout. Overwriting the field
                                // means the search listener redraws this view and not the
                                // discarded one.
                                listView = (ListView)findViewById(R.id.listView);
                                // subList(0, 48) covers indices 0 to 47 because the end is
                                // exclusive; those are the 48 entrance rows, HYMN 1 through HYMN
                                // 42F. The adapter is given a view over hymnList, not a copy made
                                // here.
                                myAppAdapter = new MyAppAdapter(hymnList.subList(0, 48),MainActivity.this);
                                listView.setAdapter(myAppAdapter);
                                // The listener has to be set on each new ListView, because the one
                                // attached earlier stayed with the view that setContentView
                                // discarded.
                                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                        // The switch uses the item id the adapter reports for the
                                        // tapped row, not the row's position. The class chosen
                                        // therefore depends on that id and not on where the row
                                        // sits after a search has narrowed the list. For example,
                                        // id 9 opens Hymn10, since up to id 41 the class number is
                                        // id + 1. An id outside 0 to 47 matches no case, and the
                                        // tap does nothing.
                                        switch ((int)myAppAdapter.getItemId(position)) {
                                            // The case labels are the hymnList indices of the
                                            // slice's rows, which are also the first numbers
                                            // passed to the Hymn constructor for those rows.
                                            case 0:
                                                // The intent carries no extras, so nothing in it
                                                // says which row was tapped. The class choice alone
                                                // decides which hymn opens, and this table is where
                                                // that choice is made.
                                                Intent intent0 = new Intent(MainActivity.this, Hymn1.class);
                                                startActivity(intent0);
                                                break;
                                            case 1:
                                                Intent intent1 = new Intent(MainActivity.this, Hymn2.class);
                                                startActivity(intent1);
                                                break;
                                            case 2:
                                                Intent intent2 = new Intent(MainActivity.this, Hymn3.class);
                                                startActivity(intent2);
                                                break;
                                            case 3:
                                                Intent intent3 = new Intent(MainActivity.this, Hymn4.class);
                                                startActivity(intent3);
                                                break;
                                            case 4:
                                                Intent intent4 = new Intent(MainActivity.this, Hymn5.class);
                                                startActivity(intent4);
                                                break;
                                            case 5:
                                                Intent intent5 = new Intent(MainActivity.this, Hymn6.class);
                                                startActivity(intent5);
                                                break;
                                            case 6:
                                                Intent intent6 = new Intent(MainActivity.this, Hymn7.class);
                                                startActivity(intent6);
                                                break;
                                            case 7:
                                                Intent intent7 = new Intent(MainActivity.this, Hymn8.class);
                                                startActivity(intent7);
                                                break;
                                            case 8:
                                                Intent intent8 = new Intent(MainActivity.this, Hymn9.class);
                                                startActivity(intent8);
                                                break;
                                            case 9:
                                                Intent intent9 = new Intent(MainActivity.this, Hymn10.class);
                                                startActivity(intent9);
                                                break;
                                            case 10:
                                                Intent intent10 = new Intent(MainActivity.this, Hymn11.class);
                                                startActivity(intent10);
                                                break;
                                            case 11:
                                                Intent intent11 = new Intent(MainActivity.this, Hymn12.class);
                                                startActivity(intent11);
                                                break;
                                            case 12:
                                                Intent intent12 = new Intent(MainActivity.this, Hymn13.class);
                                                startActivity(intent12);
                                                break;
                                            case 13:
                                                Intent intent13 = new Intent(MainActivity.this, Hymn14.class);
                                                startActivity(intent13);
                                                break;
                                            case 14:
                                                Intent intent14 = new Intent(MainActivity.this, Hymn15.class);
                                                startActivity(intent14);
                                                break;
                                            case 15:
                                                Intent intent15 = new Intent(MainActivity.this, Hymn16.class);
                                                startActivity(intent15);
                                                break;
                                            case 16:
                                                Intent intent16 = new Intent(MainActivity.this, Hymn17.class);
                                                startActivity(intent16);
                                                break;
                                            case 17:
                                                Intent intent17 = new Intent(MainActivity.this, Hymn18.class);
                                                startActivity(intent17);
                                                break;
                                            case 18:
                                                Intent intent18 = new Intent(MainActivity.this, Hymn19.class);
                                                startActivity(intent18);
                                                break;
                                            case 19:
                                                Intent intent19 = new Intent(MainActivity.this, Hymn20.class);
                                                startActivity(intent19);
                                                break;
                                            case 20:
                                                Intent intent20 = new Intent(MainActivity.this, Hymn21.class);
                                                startActivity(intent20);
                                                break;
                                            case 21:
                                                Intent intent21 = new Intent(MainActivity.this, Hymn22.class);
                                                startActivity(intent21);
                                                break;
                                            case 22:
                                                Intent intent22 = new Intent(MainActivity.this, Hymn23.class);
                                                startActivity(intent22);
                                                break;
                                            case 23:
                                                Intent intent23 = new Intent(MainActivity.this, Hymn24.class);
                                                startActivity(intent23);
                                                break;
                                            case 24:
                                                Intent intent24 = new Intent(MainActivity.this, Hymn25.class);
                                                startActivity(intent24);
                                                break;
                                            case 25:
                                                Intent intent25 = new Intent(MainActivity.this, Hymn26.class);
                                                startActivity(intent25);
                                                break;
                                            case 26:
                                                Intent intent26 = new Intent(MainActivity.this, Hymn27.class);
                                                startActivity(intent26);
                                                break;
                                            case 27:
                                                Intent intent27 = new Intent(MainActivity.this, Hymn28.class);
                                                startActivity(intent27);
                                                break;
                                            case 28:
                                                Intent intent28 = new Intent(MainActivity.this, Hymn29.class);
                                                startActivity(intent28);
                                                break;
                                            case 29:
                                                Intent intent29 = new Intent(MainActivity.this, Hymn30.class);
                                                startActivity(intent29);
                                                break;
                                            case 30:
                                                Intent intent30 = new Intent(MainActivity.this, Hymn31.class);
                                                startActivity(intent30);
                                                break;
                                            case 31:
                                                Intent intent31 = new Intent(MainActivity.this, Hymn32.class);
                                                startActivity(intent31);
                                                break;
                                            case 32:
                                                Intent intent32 = new Intent(MainActivity.this, Hymn33.class);
                                                startActivity(intent32);
                                                break;
                                            case 33:
                                                Intent intent33 = new Intent(MainActivity.this, Hymn34.class);
                                                startActivity(intent33);
                                                break;
                                            case 34:
                                                Intent intent34 = new Intent(MainActivity.this, Hymn35.class);
                                                startActivity(intent34);
                                                break;
                                            case 35:
                                                Intent intent35 = new Intent(MainActivity.this, Hymn36.class);
                                                startActivity(intent35);
                                                break;
                                            case 36:
                                                Intent intent36 = new Intent(MainActivity.this, Hymn37.class);
                                                startActivity(intent36);
                                                break;
                                            case 37:
                                                Intent intent37 = new Intent(MainActivity.this, Hymn38.class);
                                                startActivity(intent37);
                                                break;
                                            case 38:
                                                Intent intent38 = new Intent(MainActivity.this, Hymn39.class);
                                                startActivity(intent38);
                                                break;
                                            case 39:
                                                Intent intent39 = new Intent(MainActivity.this, Hymn40.class);
                                                startActivity(intent39);
                                                break;
                                            case 40:
                                                Intent intent40 = new Intent(MainActivity.this, Hymn41.class);
                                                startActivity(intent40);
                                                break;
                                            case 41:
                                                Intent intent41 = new Intent(MainActivity.this, Hymn42.class);
                                                startActivity(intent41);
                                                break;
                                            // Ids 42 to 47 open the lettered classes Hymn42A to
                                            // Hymn42F. From this point the class number stops
                                            // following id + 1.
                                            case 42:
                                                Intent intent42a = new Intent(MainActivity.this, Hymn42A.class);
                                                startActivity(intent42a);
                                                break;
                                            case 43:
                                                Intent intent42b = new Intent(MainActivity.this, Hymn42B.class);
                                                startActivity(intent42b);
                                                break;
                                            case 44:
                                                Intent intent42c = new Intent(MainActivity.this, Hymn42C.class);
                                                startActivity(intent42c);
                                                break;
                                            case 45:
                                                Intent intent42d = new Intent(MainActivity.this, Hymn42D.class);
                                                startActivity(intent42d);
                                                break;
                                            case 46:
                                                Intent intent42e = new Intent(MainActivity.this, Hymn42E.class);
                                                startActivity(intent42e);
                                                break;
                                            // Id 47 is the last row of subList(0, 48) and
                                            // therefore the last case the entrance table needs.
                                            case 47:
                                                Intent intent42f = new Intent(MainActivity.this, Hymn42F.class);
                                                startActivity(intent42f);
                                                break;
                                        }
                                    }
                                });
                              // Ends the entrance branch. Without this break, execution would fall
                              // into the offertory case and rebuild the screen a second time with
                              // the offertory slice and title.
                              break;
                            // Offertory branch: the same steps as entrance, applied to indices 48
                            // to 73.
                            case R.id.offertory:
                                setContentView(R.layout.activity_main);
                                setTitle("OFFERTORY HYMNS");
                                setSupportActionBar();
                                searchView = (SearchView)findViewById(R.id.action_search);
                                listView = (ListView)findViewById(R.id.listView);
                                // subList(48, 74) yields 26 rows. The cases below start at 48, not
                                // 0, because they are hymnList indices; a position within this
                                // shorter list would start again at 0.
                                myAppAdapter = new MyAppAdapter(hymnList.subList(48, 74), MainActivity.this);
                                listView.setAdapter(myAppAdapter);
                                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                        switch ((int)myAppAdapter.getItemId(position)) {
                                            // In this range the class number is id − 5. Id 48
                                            // opens Hymn43, and id 60 opens Hymn55.
                                            case 48:
                                                Intent intent48 = new Intent(MainActivity.this, Hymn43.class);
                                                startActivity(intent48);
                                                break;
                                            case 49:
                                                Intent intent49 = new Intent(MainActivity.this, Hymn44.class);
                                                startActivity(intent49);
                                                break;
                                            case 50:
                                                Intent intent50 = new Intent(MainActivity.this, Hymn45.class);
                                                startActivity(intent50);
                                                break;
                                            case 51:
                                                Intent intent51 = new Intent(MainActivity.this, Hymn46.class);
                                                startActivity(intent51);
                                                break;
                                            case 52:
                                                Intent intent52 = new Intent(MainActivity.this, Hymn47.class);
                                                startActivity(intent52);
                                                break;
                                            case 53:
                                                Intent intent53 = new Intent(MainActivity.this, Hymn48.class);
                                                startActivity(intent53);
                                                break;
                                            case 54:
                                                Intent intent54 = new Intent(MainActivity.this, Hymn49.class);
                                                startActivity(intent54);
                                                break;
                                            case 55:
                                                Intent intent55 = new Intent(MainActivity.this, Hymn50.class);
                                                startActivity(intent55);
                                                break;
                                            case 56:
                                                Intent intent56 = new Intent(MainActivity.this, Hymn51.class);
                                                startActivity(intent56);
                                                break;
                                            case 57:
                                                Intent intent57 = new Intent(MainActivity.this, Hymn52.class);
                                                startActivity(intent57);
                                                break;
                                            case 58:
                                                Intent intent58 = new Intent(MainActivity.this, Hymn53.class);
                                                startActivity(intent58);
                                                break;
                                            case 59:
                                                Intent intent59 = new Intent(MainActivity.this, Hymn54.class);
                                                startActivity(intent59);
                                                break;
                                            case 60:
                                                Intent intent60 = new Intent(MainActivity.this, Hymn55.class);
                                                startActivity(intent60);
                                                break;
                                            case 61:
                                                Intent intent61 = new Intent(MainActivity.this, Hymn56.class);
                                                startActivity(intent61);
                                                break;
                                            case 62:
                                                Intent intent62 = new Intent(MainActivity.this, Hymn57.class);
                                                startActivity(intent62);
                                                break;
                                            case 63:
                                                Intent intent63 = new Intent(MainActivity.this, Hymn58.class);
                                                startActivity(intent63);
                                                break;
                                            case 64:
                                                Intent intent64 = new Intent(MainActivity.this, Hymn59.class);
                                                startActivity(intent64);
                                                break;
                                            case 65:
                                                Intent intent65 = new Intent(MainActivity.this, Hymn60.class);
                                                startActivity(intent65);
                                                break;
                                            case 66:
                                                Intent intent66 = new Intent(MainActivity.this, Hymn61.class);
                                                startActivity(intent66);
                                                break;
                                            case 67:
                                                Intent intent67 = new Intent(MainActivity.this, Hymn62.class);
                                                startActivity(intent67);
                                                break;
                                            case 68:
                                                Intent intent68 = new Intent(MainActivity.this, Hymn63.class);
                                                startActivity(intent68);
                                                break;
                                            case 69:
                                                Intent intent69 = new Intent(MainActivity.this, Hymn64.class);
                                                startActivity(intent69);
                                                break;
                                            case 70:
                                                Intent intent70 = new Intent(MainActivity.this, Hymn65.class);
                                                startActivity(intent70);
                                                break;
                                            case 71:
                                                Intent intent71 = new Intent(MainActivity.this, Hymn66.class);
                                                startActivity(intent71);
                                                break;
                                            case 72:
                                                Intent intent72 = new Intent(MainActivity.this, Hymn67.class);
                                                startActivity(intent72);
                                                break;
                                            // Id 73 is HYMN 67A, the lettered last offertory row,
                                            // which opens Hymn67A rather than a numbered class.
                                            case 73:
                                                Intent intent73 = new Intent(MainActivity.this, Hymn67A.class);
                                                startActivity(intent73);
                                                break;
                                        }
                                    }
                                });
                                // Keeps the offertory branch from running on into the communion
                                // case.
                                break;

                                // Communion branch, covering indices 74 to 134, the largest of the
                                // fifteen slices.
                                case R.id.communion:
                                    setContentView(R.layout.activity_main);
                                    setTitle("COMMUNION HYMNS");
                                    setSupportActionBar();
                                    searchView = (SearchView)findViewById(R.id.action_search);
                                    listView = (ListView)findViewById(R.id.listView);
                                    // subList(74, 135) holds 61 rows, indices 74 to 134 inclusive.
                                    // If the slice ended at 134, the lettered row 125C would be
                                    // missing from the list even though its case is still below.
                                    myAppAdapter = new MyAppAdapter(hymnList.subList(74, 135), MainActivity.this);
                                    listView.setAdapter(myAppAdapter);
                                    listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                        @Override
                                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                            switch ((int)myAppAdapter.getItemId(position)) {
                                                // From id 74 the class number is id − 6. Id 74 opens
                                                // Hymn68, and id 131 opens Hymn125.
                                                case 74:
                                                    Intent intent74 = new Intent(MainActivity.this, Hymn68.class);
                                                    startActivity(intent74);
                                                    break;
                                                case 75:
                                                    Intent intent75 = new Intent(MainActivity.this, Hymn69.class);
                                                    startActivity(intent75);
                                                    break;
                                                case 76:
                                                    Intent intent76 = new Intent(MainActivity.this, Hymn70.class);
                                                    startActivity(intent76);
                                                    break;
                                                case 77:
                                                    Intent intent77 = new Intent(MainActivity.this, Hymn71.class);
                                                    startActivity(intent77);
                                                    break;
                                                case 78:
                                                    Intent intent78 = new Intent(MainActivity.this, Hymn72.class);
                                                    startActivity(intent78);
                                                    break;
                                                case 79:
                                                    Intent intent79 = new Intent(MainActivity.this, Hymn73.class);
                                                    startActivity(intent79);
                                                    break;
                                                case 80:
                                                    Intent intent80 = new Intent(MainActivity.this, Hymn74.class);
                                                    startActivity(intent80);
                                                    break;
                                                case 81:
                                                    Intent intent81 = new Intent(MainActivity.this, Hymn75.class);
                                                    startActivity(intent81);
                                                    break;
                                                case 82:
                                                    Intent intent82 = new Intent(MainActivity.this, Hymn76.class);
                                                    startActivity(intent82);
                                                    break;
                                                case 83:
                                                    Intent intent83 = new Intent(MainActivity.this, Hymn77.class);
                                                    startActivity(intent83);
                                                    break;
                                                case 84:
                                                    Intent intent84 = new Intent(MainActivity.this, Hymn78.class);
                                                    startActivity(intent84);
                                                    break;
                                                case 85:
                                                    Intent intent85 = new Intent(MainActivity.this, Hymn79.class);
                                                    startActivity(intent85);
                                                    break;
                                                case 86:
                                                    Intent intent86 = new Intent(MainActivity.this, Hymn80.class);
                                                    startActivity(intent86);
                                                    break;
                                                case 87:
                                                    Intent intent87 = new Intent(MainActivity.this, Hymn81.class);
                                                    startActivity(intent87);
                                                    break;
                                                case 88:
                                                    Intent intent88 = new Intent(MainActivity.this, Hymn82.class);
                                                    startActivity(intent88);
                                                    break;
                                                case 89:
                                                    Intent intent89 = new Intent(MainActivity.this, Hymn83.class);
                                                    startActivity(intent89);
                                                    break;
                                                case 90:
                                                    Intent intent90 = new Intent(MainActivity.this, Hymn84.class);
                                                    startActivity(intent90);
                                                    break;
                                                case 91:
                                                    Intent intent91 = new Intent(MainActivity.this, Hymn85.class);
                                                    startActivity(intent91);

                                                    break;
                                                case 92:
                                                    Intent intent92 = new Intent(MainActivity.this, Hymn86.class);
                                                    startActivity(intent92);
                                                    break;
                                                case 93:
                                                    Intent intent93 = new Intent(MainActivity.this, Hymn87.class);
                                                    startActivity(intent93);
                                                    break;
                                                case 94:
                                                    Intent intent94 = new Intent(MainActivity.this, Hymn88.class);
                                                    startActivity(intent94);
                                                    break;
                                                case 95:
                                                    Intent intent95 = new Intent(MainActivity.this, Hymn89.class);
                                                    startActivity(intent95);
                                                    break;
                                                case 96:
                                                    Intent intent96 = new Intent(MainActivity.this, Hymn90.class);
                                                    startActivity(intent96);
                                                    break;
                                                case 97:
                                                    Intent intent97 = new Intent(MainActivity.this, Hymn91.class);
                                                    startActivity(intent97);
                                                    break;
                                                case 98:
                                                    Intent intent98 = new Intent(MainActivity.this, Hymn92.class);
                                                    startActivity(intent98);
                                                    break;
                                                case 99:
                                                    Intent intent99 = new Intent(MainActivity.this, Hymn93.class);
                                                    startActivity(intent99);
                                                    break;
                                                case 100:
                                                    Intent intent100 = new Intent(MainActivity.this, Hymn94.class);
                                                    startActivity(intent100);
                                                    break;
                                                case 101:
                                                    Intent intent101 = new Intent(MainActivity.this, Hymn95.class);
                                                    startActivity(intent101);
                                                    break;
                                                case 102:
                                                    Intent intent102 = new Intent(MainActivity.this, Hymn96.class);
                                                    startActivity(intent102);
                                                    break;
                                                case 103:
                                                    Intent intent103 = new Intent(MainActivity.this, Hymn97.class);
                                                    startActivity(intent103);
                                                    break;
                                                case 104:
                                                    Intent intent104 = new Intent(MainActivity.this, Hymn98.class);
                                                    startActivity(intent104);
                                                    break;
                                                case 105:
                                                    Intent intent105 = new Intent(MainActivity.this, Hymn99.class);
                                                    startActivity(intent105);
                                                    break;
                                                case 106:
                                                    Intent intent106 = new Intent(MainActivity.this, Hymn100.class);
                                                    startActivity(intent106);
                                                    break;
                                                case 107:
                                                    Intent intent107 = new Intent(MainActivity.this, Hymn101.class);
                                                    startActivity(intent107);
                                                    break;
                                                case 108:
                                                    Intent intent108 = new Intent(MainActivity.this, Hymn102.class);
                                                    startActivity(intent108);
                                                    break;
                                                case 109:
                                                    Intent intent109 = new Intent(MainActivity.this, Hymn103.class);
                                                    startActivity(intent109);
                                                    break;
                                                case 110:
                                                    Intent intent110 = new Intent(MainActivity.this, Hymn104.class);
                                                    startActivity(intent110);
                                                    break;
                                                case 111:
                                                    Intent intent111= new Intent(MainActivity.this, Hymn105.class);
                                                    startActivity(intent111);
                                                    break;
                                                case 112:
                                                    Intent intent112 = new Intent(MainActivity.this, Hymn106.class);
                                                    startActivity(intent112);
                                                    break;
                                                case 113:
                                                    Intent intent113 = new Intent(MainActivity.this, Hymn107.class);
                                                    startActivity(intent113);
                                                    break;
                                                case 114:
                                                    Intent intent114 = new Intent(MainActivity.this, Hymn108.class);
                                                    startActivity(intent114);
                                                    break;
                                                case 115:
                                                    Intent intent115 = new Intent(MainActivity.this, Hymn109.class);
                                                    startActivity(intent115);
                                                    break;
                                                case 116:
                                                    Intent intent116 = new Intent(MainActivity.this, Hymn110.class);
                                                    startActivity(intent116);
                                                    break;
                                                case 117:
                                                    Intent intent117 = new Intent(MainActivity.this, Hymn111.class);
                                                    startActivity(intent117);
                                                    break;
                                                case 118:
                                                    Intent intent118 = new Intent(MainActivity.this, Hymn112.class);
                                                    startActivity(intent118);
                                                    break;
                                                case 119:
                                                    Intent intent119 = new Intent(MainActivity.this, Hymn113.class);
                                                    startActivity(intent119);
                                                    break;
                                                case 120:
                                                    Intent intent120 = new Intent(MainActivity.this, Hymn114.class);
                                                    startActivity(intent120);
                                                    break;
                                                case 121:
                                                    Intent intent121 = new Intent(MainActivity.this, Hymn115.class);
                                                    startActivity(intent121);
                                                    break;
                                                case 122:
                                                    Intent intent122 = new Intent(MainActivity.this, Hymn116.class);
                                                    startActivity(intent122);
                                                    break;
                                                case 123:
                                                    Intent intent123 = new Intent(MainActivity.this, Hymn117.class);
                                                    startActivity(intent123);
                                                    break;
                                                case 124:
                                                    Intent intent124 = new Intent(MainActivity.this, Hymn118.class);
                                                    startActivity(intent124);
                                                    break;
                                                case 125:
                                                    Intent intent125 = new Intent(MainActivity.this, Hymn119.class);
                                                    startActivity(intent125);
                                                    break;
                                                case 126:
                                                    Intent intent126 = new Intent(MainActivity.this, Hymn120.class);
                                                    startActivity(intent126);
                                                    break;
                                                case 127:
                                                    Intent intent127 = new Intent(MainActivity.this, Hymn121.class);
                                                    startActivity(intent127);
                                                    break;
                                                case 128:
                                                    Intent intent128 = new Intent(MainActivity.this, Hymn122.class);
                                                    startActivity(intent128);
                                                    break;
                                                case 129:
                                                    Intent intent129 = new Intent(MainActivity.this, Hymn123.class);
                                                    startActivity(intent129);
                                                    break;
                                                case 130:
                                                    Intent intent130 = new Intent(MainActivity.this, Hymn124.class);
                                                    startActivity(intent130);
                                                    break;
                                                case 131:
                                                    Intent intent131 = new Intent(MainActivity.this, Hymn125.class);
                                                    startActivity(intent131);
                                                    break;
                                                // Ids 132 to 134 end the communion table and open
                                                // the lettered classes Hymn125A, Hymn125B and
                                                // Hymn125C.
                                                case 132:
                                                    Intent intent132 = new Intent(MainActivity.this, Hymn125A.class);
                                                    startActivity(intent132);
                                                    break;
                                                case 133:
                                                    Intent intent133 = new Intent(MainActivity.this, Hymn125B.class);
                                                    startActivity(intent133);
                                                    break;
                                                case 134:
                                                    Intent intent134 = new Intent(MainActivity.this, Hymn125C.class);
                                                    startActivity(intent134);
                                                    break;
                                            }
                                        }
                                    });
                                      // Without this break the recessional case would also run and
                                      // replace the communion list.
                                      break;

                                // Recessional branch, covering indices 135 to 164.
                                case R.id.recessional:
                                    setContentView(R.layout.activity_main);
                                    setTitle("RECESSIONAL HYMNS");
                                    setSupportActionBar();
                                    searchView = (SearchView)findViewById(R.id.action_search);
                                    listView = (ListView)findViewById(R.id.listView);
                                    // subList(135, 165) gives thirty rows.
                                    myAppAdapter = new MyAppAdapter(hymnList.subList(135, 165), MainActivity.this);
                                    listView.setAdapter(myAppAdapter);
                                    listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                        @Override
                                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                            switch ((int)myAppAdapter.getItemId(position)) {
                                                // From id 135 to the end of hymnList the class
                                                // number is id − 9. Id 135 opens Hymn126, and id 164
                                                // opens Hymn155.
                                                case 135:
                                                    Intent intent135 = new Intent(MainActivity.this, Hymn126.class);
                                                    startActivity(intent135);
                                                    break;
                                                case 136:
                                                    Intent intent136 = new Intent(MainActivity.this, Hymn127.class);
                                                    startActivity(intent136);
                                                    break;
                                                case 137:
                                                    Intent intent137 = new Intent(MainActivity.this, Hymn128.class);
                                                    startActivity(intent137);
                                                    break;
                                                case 138:
                                                    Intent intent138 = new Intent(MainActivity.this, Hymn129.class);
                                                    startActivity(intent138);
                                                    break;
                                                case 139:
                                                    Intent intent139 = new Intent(MainActivity.this, Hymn130.class);
                                                    startActivity(intent139);
                                                    break;
                                                case 140:
                                                    Intent intent140 = new Intent(MainActivity.this, Hymn131.class);
                                                    startActivity(intent140);
                                                    break;
                                                case 141:
                                                    Intent intent141 = new Intent(MainActivity.this, Hymn132.class);
                                                    startActivity(intent141);
                                                    break;
                                                case 142:
                                                    Intent intent142 = new Intent(MainActivity.this, Hymn133.class);
                                                    startActivity(intent142);
                                                    break;
                                                case 143:
                                                    Intent intent143 = new Intent(MainActivity.this, Hymn134.class);
                                                    startActivity(intent143);
                                                    break;
                                                case 144:
                                                    Intent intent144 = new Intent(MainActivity.this, Hymn135.class);
                                                    startActivity(intent144);
                                                    break;
                                                case 145:
                                                    Intent intent145 = new Intent(MainActivity.this, Hymn136.class);
                                                    startActivity(intent145);
                                                    break;
                                                case 146:
                                                    Intent intent146 = new Intent(MainActivity.this, Hymn137.class);
                                                    startActivity(intent146);
                                                    break;
                                                case 147:
                                                    Intent intent147 = new Intent(MainActivity.this, Hymn138.class);
                                                    startActivity(intent147);
                                                    break;
                                                    // The indentation differs, but this case behaves
                                                    // like its neighbours: 148 − 9 = 139, so it opens
                                                    // Hymn139.
                                                    case 148:
                                                        Intent intent148 = new Intent(MainActivity.this, Hymn139.class);
                                                        startActivity(intent148);
                                                        break;
                                                case 149:
                                                    Intent intent149 = new Intent(MainActivity.this, Hymn140.class);
                                                    startActivity(intent149);
                                                    break;
                                                case 150:
                                                    Intent intent150 = new Intent(MainActivity.this, Hymn141.class);
                                                    startActivity(intent150);
                                                    break;
                                                case 151:
                                                    Intent intent151 = new Intent(MainActivity.this, Hymn142.class);
                                                    startActivity(intent151);
                                                    break;
                                                case 152:
                                                    Intent intent152 = new Intent(MainActivity.this, Hymn143.class);
                                                    startActivity(intent152);
                                                    break;
                                                case 153:
                                                    Intent intent153 = new Intent(MainActivity.this, Hymn144.class);
                                                    startActivity(intent153);
                                                    break;
                                                case 154:
                                                    Intent intent154 = new Intent(MainActivity.this, Hymn145.class);
                                                    startActivity(intent154);
                                                    break;
                                                case 155:
                                                    Intent intent155 = new Intent(MainActivity.this, Hymn146.class);
                                                    startActivity(intent155);
                                                    break;
                                                case 156:
                                                    Intent intent156 = new Intent(MainActivity.this, Hymn147.class);
                                                    startActivity(intent156);
                                                    break;
                                                case 157:
                                                    Intent intent157 = new Intent(MainActivity.this, Hymn148.class);
                                                    startActivity(intent157);
                                                    break;
                                                case 158:
                                                    Intent intent158 = new Intent(MainActivity.this, Hymn149.class);
                                                    startActivity(intent158);
                                                    break;
                                                case 159:
                                                    Intent intent159 = new Intent(MainActivity.this, Hymn150.class);
                                                    startActivity(intent159);
                                                    break;
                                                case 160:
                                                    Intent intent160 = new Intent(MainActivity.this, Hymn151.class);
                                                    startActivity(intent160);
                                                    break;
                                                case 161:
                                                    Intent intent161 = new Intent(MainActivity.this, Hymn152.class);
                                                    startActivity(intent161);
                                                    break;
                                                case 162:
                                                    Intent intent162 = new Intent(MainActivity.this, Hymn153.class);
                                                    startActivity(intent162);
                                                    break;
                                                case 163:
                                                    Intent intent163 = new Intent(MainActivity.this, Hymn154.class);
                                                    startActivity(intent163);
                                                    break;
                                                case 164:
                                                    Intent intent164 = new Intent(MainActivity.this, Hymn155.class);
                                                    startActivity(intent164);
                                                    break;
                                            }
                                        }
                                    });
                                    // Ends the recessional branch before the advent case.
                                    break;

                                // Advent branch, covering indices 165 to 173.
                                case R.id.advent:
                                    setContentView(R.layout.activity_main);
                                    setTitle("HYMNS FOR ADVENT");
                                    setSupportActionBar();
                                    searchView = (SearchView)findViewById(R.id.action_search);
                                    listView = (ListView)findViewById(R.id.listView);
                                    // subList(165, 174) holds nine rows.
                                    myAppAdapter = new MyAppAdapter(hymnList.subList(165, 174), MainActivity.this);
                                    listView.setAdapter(myAppAdapter);
                                    listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                        @Override
                                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                            switch ((int)myAppAdapter.getItemId(position)) {
                                                // 165 − 9 = 156, so the first advent row opens
                                                // Hymn156; the last, id 173, opens Hymn164.
                                                case 165:
                                                    Intent intent165 = new Intent(MainActivity.this, Hymn156.class);
                                                    startActivity(intent165);
                                                    break;
                                                case 166:
                                                    Intent intent166 = new Intent(MainActivity.this, Hymn157.class);
                                                    startActivity(intent166);
                                                    break;
                                                case 167:
                                                    Intent intent167 = new Intent(MainActivity.this, Hymn158.class);
                                                    startActivity(intent167);
                                                    break;
                                                case 168:
                                                    Intent intent168 = new Intent(MainActivity.this, Hymn159.class);
                                                    startActivity(intent168);
                                                    break;
                                                case 169:
                                                    Intent intent169 = new Intent(MainActivity.this, Hymn160.class);
                                                    startActivity(intent169);
                                                    break;
                                                case 170:
                                                    Intent intent170 = new Intent(MainActivity.this, Hymn161.class);
                                                    startActivity(intent170);
                                                    break;
                                                case 171:
                                                    Intent intent171 = new Intent(MainActivity.this, Hymn162.class);
                                                    startActivity(intent171);
                                                    break;
                                                case 172:
                                                    Intent intent172 = new Intent(MainActivity.this, Hymn163.class);
                                                    startActivity(intent172);
                                                    break;
                                                case 173:
                                                    Intent intent173 = new Intent(MainActivity.this, Hymn164.class);
                                                    startActivity(intent173);
                                                    break;
                                            }
                                        }
                                    });
                                    break;

                                // Christmas branch, covering indices 174 to 199.
                                case R.id.christmas:
                                    setContentView(R.layout.activity_main);
                                    setTitle("HYMNS FOR CHRISTMAS");
                                    setSupportActionBar();
                                    searchView = (SearchView)findViewById(R.id.action_search);
                                    listView = (ListView)findViewById(R.id.listView);
                                    // subList(174, 200) holds 26 rows.
                                    myAppAdapter = new MyAppAdapter(hymnList.subList(174, 200), MainActivity.this);
                                    listView.setAdapter(myAppAdapter);
                                    listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                        @Override
                                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                            switch ((int)myAppAdapter.getItemId(position)) {
                                                // Id 174 opens Hymn165 and id 199 opens Hymn190,
                                                // both following id − 9.
                                                case 174:
                                                    Intent intent174 = new Intent(MainActivity.this, Hymn165.class);
                                                    startActivity(intent174);
                                                    break;
                                                case 175:
                                                    Intent intent175 = new Intent(MainActivity.this, Hymn166.class);
                                                    startActivity(intent175);
                                                    break;
                                                case 176:
                                                    Intent intent176 = new Intent(MainActivity.this, Hymn167.class);
                                                    startActivity(intent176);
                                                    break;
                                                case 177:
                                                    Intent intent177 = new Intent(MainActivity.this, Hymn168.class);
                                                    startActivity(intent177);
                                                    break;
                                                case 178:
                                                    Intent intent178 = new Intent(MainActivity.this, Hymn169.class);
                                                    startActivity(intent178);
                                                    break;
                                                case 179:
                                                    Intent intent179 = new Intent(MainActivity.this, Hymn170.class);
                                                    startActivity(intent179);
                                                    break;
                                                case 180:
                                                    Intent intent180 = new Intent(MainActivity.this, Hymn171.class);
                                                    startActivity(intent180);
                                                    break;
                                                case 181:
                                                    Intent intent181 = new Intent(MainActivity.this, Hymn172.class);
                                                    startActivity(intent181);
                                                    break;
                                                case 182:
                                                    Intent intent182 = new Intent(MainActivity.this, Hymn173.class);
                                                    startActivity(intent182);
                                                    break;
                                                case 183:
                                                    Intent intent183 = new Intent(MainActivity.this, Hymn174.class);
                                                    startActivity(intent183);
                                                    break;
                                                case 184:
                                                    Intent intent184 = new Intent(MainActivity.this, Hymn175.class);
                                                    startActivity(intent184);
                                                    break;
                                                case 185:
                                                    Intent intent185 = new Intent(MainActivity.this, Hymn176.class);
                                                    startActivity(intent185);
                                                    break;
                                                case 186:
                                                    Intent intent186 = new Intent(MainActivity.this, Hymn177.class);
                                                    startActivity(intent186);
                                                    break;
                                                case 187:
                                                    Intent intent187 = new Intent(MainActivity.this, Hymn178.class);
                                                    startActivity(intent187);
                                                    break;
                                                case 188:
                                                    Intent intent188 = new Intent(MainActivity.this, Hymn179.class);
                                                    startActivity(intent188);
                                                    break;
                                                case 189:
                                                    Intent intent189 = new Intent(MainActivity.this, Hymn180.class);
                                                    startActivity(intent189);
                                                    break;
                                                case 190:
                                                    Intent intent190 = new Intent(MainActivity.this, Hymn181.class);
                                                    startActivity(intent190);
                                                    break;
                                                case 191:
                                                    Intent intent191 = new Intent(MainActivity.this, Hymn182.class);
                                                    startActivity(intent191);
                                                    break;
                                                case 192:
                                                    Intent intent192 = new Intent(MainActivity.this, Hymn183.class);
                                                    startActivity(intent192);
                                                    break;
                                                case 193:
                                                    Intent intent193 = new Intent(MainActivity.this, Hymn184.class);
                                                    startActivity(intent193);
                                                    break;
                                                case 194:
                                                    Intent intent194 = new Intent(MainActivity.this, Hymn185.class);
                                                    startActivity(intent194);
                                                    break;
                                                case 195:
                                                    Intent intent195 = new Intent(MainActivity.this, Hymn186.class);
                                                    startActivity(intent195);
                                                    break;
                                                case 196:
                                                    Intent intent196 = new Intent(MainActivity.this, Hymn187.class);
                                                    startActivity(intent196);
                                                    break;
                                                case 197:
                                                    Intent intent197 = new Intent(MainActivity.this, Hymn188.class);
                                                    startActivity(intent197);
                                                    break;
                                                case 198:
                                                    Intent intent198 = new Intent(MainActivity.this, Hymn189.class);
                                                    startActivity(intent198);
                                                    break;
                                                case 199:
                                                    Intent intent199 = new Intent(MainActivity.this, Hymn190.class);
                                                    startActivity(intent199);
                                                    break;
                                            }
                                        }
                                    });
                                    break;

                                // Lent branch, covering indices 200 to 211.
                                case R.id.lent:
                                    setContentView(R.layout.activity_main);
                                    setTitle("HYMNS FOR LENT");
                                    setSupportActionBar();
                                    searchView = (SearchView)findViewById(R.id.action_search);
                                    listView = (ListView)findViewById(R.id.listView);
                                    // subList(200, 212) holds twelve rows.
                                    myAppAdapter = new MyAppAdapter(hymnList.subList(200, 212), MainActivity.this);
                                    listView.setAdapter(myAppAdapter);
                                    listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                        @Override
                                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                            switch ((int)myAppAdapter.getItemId(position)) {
                                                // Id 200 opens Hymn191; the table ends with id 211
                                                // opening Hymn202.
                                                case 200:
                                                    Intent intent200 = new Intent(MainActivity.this, Hymn191.class);
                                                    startActivity(intent200);
                                                    break;
                                                case 201:
                                                    Intent intent201 = new Intent(MainActivity.this, Hymn192.class);
                                                    startActivity(intent201);
                                                    break;
                                                case 202:
                                                    Intent intent202 = new Intent(MainActivity.this, Hymn193.class);
                                                    startActivity(intent202);
                                                    break;
                                                case 203:
                                                    Intent intent203 = new Intent(MainActivity.this, Hymn194.class);
                                                    startActivity(intent203);
                                                    break;
                                                case 204:
                                                    Intent intent204 = new Intent(MainActivity.this, Hymn195.class);
                                                    startActivity(intent204);
                                                    break;
                                                case 205:
                                                    Intent intent205 = new Intent(MainActivity.this, Hymn196.class);
                                                    startActivity(intent205);
                                                    break;
                                                case 206:
                                                    Intent intent206 = new Intent(MainActivity.this, Hymn197.class);
                                                    startActivity(intent206);
                                                    break;
                                                case 207:
                                                    Intent intent207 = new Intent(MainActivity.this, Hymn198.class);
                                                    startActivity(intent207);
                                                    break;
                                                case 208:
                                                    Intent intent208 = new Intent(MainActivity.this, Hymn199.class);
                                                    startActivity(intent208);
                                                    break;
                                                case 209:
                                                    Intent intent209 = new Intent(MainActivity.this, Hymn200.class);
                                                    startActivity(intent209);
                                                    break;
                                                case 210:
                                                    Intent intent210 = new Intent(MainActivity.this, Hymn201.class);
                                                    startActivity(intent210);
                                                    break;
                                                case 211:
                                                    Intent intent211 = new Intent(MainActivity.this, Hymn202.class);
                                                    startActivity(intent211);
                                                    break;
                                            }
                                        }
                                    });
                                    break;

                                // Easter branch, covering indices 212 to 226.
                                case R.id.easter:
                                    setContentView(R.layout.activity_main);
                                    setTitle("HYMNS FOR EASTER");
                                    setSupportActionBar();
                                    searchView = (SearchView)findViewById(R.id.action_search);
                                    listView = (ListView)findViewById(R.id.listView);
                                    // subList(212, 227) holds fifteen rows.
                                    myAppAdapter = new MyAppAdapter(hymnList.subList(212, 227), MainActivity.this);
                                    listView.setAdapter(myAppAdapter);
                                    listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                        @Override
                                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                            switch ((int)myAppAdapter.getItemId(position)) {
                                                // Id 212 opens Hymn203, and id 226 opens Hymn217.
                                                case 212:
                                                    Intent intent212 = new Intent(MainActivity.this, Hymn203.class);
                                                    startActivity(intent212);
                                                    break;
                                                case 213:
                                                    Intent intent213 = new Intent(MainActivity.this, Hymn204.class);
                                                    startActivity(intent213);
                                                    break;
                                                case 214:
                                                    Intent intent214 = new Intent(MainActivity.this, Hymn205.class);
                                                    startActivity(intent214);
                                                    break;
                                                case 215:
                                                    Intent intent215 = new Intent(MainActivity.this, Hymn206.class);
                                                    startActivity(intent215);
                                                    break;
                                                case 216:
                                                    Intent intent216 = new Intent(MainActivity.this, Hymn207.class);
                                                    startActivity(intent216);
                                                    break;
                                                case 217:
                                                    Intent intent217 = new Intent(MainActivity.this, Hymn208.class);
                                                    startActivity(intent217);
                                                    break;
                                                case 218:
                                                    Intent intent218 = new Intent(MainActivity.this, Hymn209.class);
                                                    startActivity(intent218);
                                                    break;
                                                case 219:
                                                    Intent intent219 = new Intent(MainActivity.this, Hymn210.class);
                                                    startActivity(intent219);
                                                    break;
                                                case 220:
                                                    Intent intent220 = new Intent(MainActivity.this, Hymn211.class);
                                                    startActivity(intent220);
                                                    break;
                                                case 221:
                                                    Intent intent221 = new Intent(MainActivity.this, Hymn212.class);
                                                    startActivity(intent221);
                                                    break;
                                                case 222:
                                                    Intent intent222 = new Intent(MainActivity.this, Hymn213.class);
                                                    startActivity(intent222);
                                                    break;
                                                case 223:
                                                    Intent intent223 = new Intent(MainActivity.this, Hymn214.class);
                                                    startActivity(intent223);
                                                    break;
                                                case 224:
                                                    Intent intent224 = new Intent(MainActivity.this, Hymn215.class);
                                                    startActivity(intent224);
                                                    break;
                                                case 225:
                                                    Intent intent225 = new Intent(MainActivity.this, Hymn216.class);
                                                    startActivity(intent225);
                                                    break;
                                                case 226:
                                                    Intent intent226 = new Intent(MainActivity.this, Hymn217.class);
                                                    startActivity(intent226);
                                                    break;
                                            }
                                        }
                                    });
                                    break;

                                // General branch, covering indices 227 to 279.
                                case R.id.general:
                                    setContentView(R.layout.activity_main);
                                    setTitle("GENERAL HYMNS");
                                    setSupportActionBar();
                                    searchView = (SearchView)findViewById(R.id.action_search);
                                    listView = (ListView)findViewById(R.id.listView);
                                    // subList(227, 280) holds 53 rows.
                                    myAppAdapter = new MyAppAdapter(hymnList.subList(227, 280), MainActivity.this);
                                    listView.setAdapter(myAppAdapter);
                                    listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                        @Override
                                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                            switch ((int)myAppAdapter.getItemId(position)) {
                                                // Id 227 opens Hymn218. The last general case, id
                                                // 279, opens Hymn270.
                                                case 227:
                                                    Intent intent227 = new Intent(MainActivity.this, Hymn218.class);
                                                    startActivity(intent227);
                                                    break;
                                                case 228:
                                                    Intent intent228 = new Intent(MainActivity.this, Hymn219.class);
                                                    startActivity(intent228);
                                                    break;
                                                case 229:
                                                    Intent intent229 = new Intent(MainActivity.this, Hymn220.class);
                                                    startActivity(intent229);
                                                    break;
                                                case 230:
                                                    Intent intent230 = new Intent(MainActivity.this, Hymn221.class);
                                                    startActivity(intent230);
                                                    break;
                                                case 231:
                                                    Intent intent231 = new Intent(MainActivity.this, Hymn222.class);
                                                    startActivity(intent231);
                                                    break;
                                                case 232:
                                                    Intent intent232 = new Intent(MainActivity.this, Hymn223.class);
                                                    startActivity(intent232);
                                                    break;
                                                case 233:
                                                    Intent intent233 = new Intent(MainActivity.this, Hymn224.class);
                                                    startActivity(intent233);
                                                    break;
                                                case 234:
                                                    Intent intent234 = new Intent(MainActivity.this, Hymn225.class);
                                                    startActivity(intent234);
                                                    break;
                                                case 235:
                                                    Intent intent235 = new Intent(MainActivity.this, Hymn226.class);
                                                    startActivity(intent235);
                                                    break;
                                                case 236:
                                                    Intent intent236 = new Intent(MainActivity.this, Hymn227.class);
                                                    startActivity(intent236);
                                                    break;
                                                case 237:
                                                    Intent intent237 = new Intent(MainActivity.this, Hymn228.class);
                                                    startActivity(intent237);
                                                    break;
                                                case 238:
                                                    Intent intent238 = new Intent(MainActivity.this, Hymn229.class);
                                                    startActivity(intent238);
                                                    break;
                                                case 239:
                                                    Intent intent239 = new Intent(MainActivity.this, Hymn230.class);
                                                    startActivity(intent239);
                                                    break;
                                                case 240:
                                                    Intent intent240 = new Intent(MainActivity.this, Hymn231.class);
                                                    startActivity(intent240);
                                                    break;
                                                case 241:
                                                    Intent intent241 = new Intent(MainActivity.this, Hymn232.class);
                                                    startActivity(intent241);
                                                    break;
                                                case 242:
                                                    Intent intent242 = new Intent(MainActivity.this, Hymn233.class);
                                                    startActivity(intent242);
                                                    break;
                                                case 243:
                                                    Intent intent243 = new Intent(MainActivity.this, Hymn234.class);
                                                    startActivity(intent243);
                                                    break;
                                                case 244:
                                                    Intent intent244 = new Intent(MainActivity.this, Hymn235.class);
                                                    startActivity(intent244);
                                                    break;
                                                case 245:
                                                    Intent intent245 = new Intent(MainActivity.this, Hymn236.class);
                                                    startActivity(intent245);
                                                    break;
                                                case 246:
                                                    Intent intent246 = new Intent(MainActivity.this, Hymn237.class);
                                                    startActivity(intent246);
                                                    break;
                                                case 247:
                                                    Intent intent247 = new Intent(MainActivity.this, Hymn238.class);
                                                    startActivity(intent247);
                                                    break;
                                                case 248:
                                                    Intent intent248 = new Intent(MainActivity.this, Hymn239.class);
                                                    startActivity(intent248);
                                                    break;
                                                case 249:
                                                    Intent intent249 = new Intent(MainActivity.this, Hymn240.class);
                                                    startActivity(intent249);
                                                    break;
                                                case 250:
                                                    Intent intent250 = new Intent(MainActivity.this, Hymn241.class);
                                                    startActivity(intent250);
                                                    break;
                                                case 251:
                                                    Intent intent251 = new Intent(MainActivity.this, Hymn242.class);
                                                    startActivity(intent251);
                                                    break;
                                                case 252:
                                                    Intent intent252 = new Intent(MainActivity.this, Hymn243.class);
                                                    startActivity(intent252);
                                                    break;
                                                case 253:
                                                    Intent intent253 = new Intent(MainActivity.this, Hymn244.class);
                                                    startActivity(intent253);
                                                    break;
                                                case 254:
                                                    Intent intent254 = new Intent(MainActivity.this, Hymn245.class);
                                                    startActivity(intent254);
                                                    break;
                                                case 255:
                                                    Intent intent255 = new Intent(MainActivity.this, Hymn246.class);
                                                    startActivity(intent255);
                                                    break;
                                                case 256:
                                                    Intent intent256 = new Intent(MainActivity.this, Hymn247.class);
                                                    startActivity(intent256);
                                                    break;
                                                case 257:
                                                    Intent intent257 = new Intent(MainActivity.this, Hymn248.class);
                                                    startActivity(intent257);
                                                    break;
                                                case 258:
                                                    Intent intent258 = new Intent(MainActivity.this, Hymn249.class);
                                                    startActivity(intent258);
                                                    break;
                                                case 259:
                                                    Intent intent259 = new Intent(MainActivity.this, Hymn250.class);
                                                    startActivity(intent259);
                                                    break;
                                                case 260:
                                                    Intent intent260 = new Intent(MainActivity.this, Hymn251.class);
                                                    startActivity(intent260);
                                                    break;
                                                case 261:
                                                    Intent intent261 = new Intent(MainActivity.this, Hymn252.class);
                                                    startActivity(intent261);
                                                    break;
                                                case 262:
                                                    Intent intent262 = new Intent(MainActivity.this, Hymn253.class);
                                                    startActivity(intent262);
                                                    break;
                                                case 263:
                                                    Intent intent263 = new Intent(MainActivity.this, Hymn254.class);
                                                    startActivity(intent263);
                                                    break;
                                                case 264:
                                                    Intent intent264 = new Intent(MainActivity.this, Hymn255.class);
                                                    startActivity(intent264);
                                                    break;
                                                case 265:
                                                    Intent intent265 = new Intent(MainActivity.this, Hymn256.class);
                                                    startActivity(intent265);
                                                    break;
                                                case 266:
                                                    Intent intent266 = new Intent(MainActivity.this, Hymn257.class);
                                                    startActivity(intent266);
                                                    break;
                                                case 267:
                                                    Intent intent267 = new Intent(MainActivity.this, Hymn258.class);
                                                    startActivity(intent267);
                                                    break;
                                                case 268:
                                                    Intent intent268 = new Intent(MainActivity.this, Hymn259.class);
                                                    startActivity(intent268);
                                                    break;
                                                case 269:
                                                    Intent intent269 = new Intent(MainActivity.this, Hymn260.class);
                                                    startActivity(intent269);
                                                    break;
                                                case 270:
                                                    Intent intent270 = new Intent(MainActivity.this, Hymn261.class);
                                                    startActivity(intent270);
                                                    break;
                                                case 271:
                                                    Intent intent271 = new Intent(MainActivity.this, Hymn262.class);
                                                    startActivity(intent271);
                                                    break;
                                                case 272:
                                                    Intent intent272 = new Intent(MainActivity.this, Hymn263.class);
                                                    startActivity(intent272);
                                                    break;
                                                case 273:
                                                    Intent intent273 = new Intent(MainActivity.this, Hymn264.class);
                                                    startActivity(intent273);
                                                    break;
                                                case 274:
                                                    Intent intent274 = new Intent(MainActivity.this, Hymn265.class);
                                                    startActivity(intent274);
                                                    break;
                                                case 275:
                                                    Intent intent275 = new Intent(MainActivity.this, Hymn266.class);
                                                    startActivity(intent275);
                                                    break;
                                                case 276:
                                                    Intent intent276 = new Intent(MainActivity.this, Hymn267.class);
                                                    startActivity(intent276);
                                                    break;
                                                case 277:
                                                    Intent intent277 = new Intent(MainActivity.this, Hymn268.class);
                                                    startActivity(intent277);
                                                    break;
                                                case 278:
                                                    Intent intent278 = new Intent(MainActivity.this, Hymn269.class);
                                                    startActivity(intent278);
                                                    break;
                                                case 279:
                                                    Intent intent279 = new Intent(MainActivity.this, Hymn270.class);
                                                    startActivity(intent279);
                                                    break;
                                            }
                                        }
                                    });
                                    // Falling through here would replace this list with the
                                    // ourLord slice.
                                    break;

                                // ourLord branch, covering indices 280 to 298.
                                case R.id.ourLord:
                                    setContentView(R.layout.activity_main);
                                    setTitle("HYMNS TO OUR LORD");
                                    setSupportActionBar();
                                    searchView = (SearchView)findViewById(R.id.action_search);
                                    listView = (ListView)findViewById(R.id.listView);
                                    // subList(280, 299) holds nineteen rows.
                                    myAppAdapter = new MyAppAdapter(hymnList.subList(280, 299), MainActivity.this);
                                    listView.setAdapter(myAppAdapter);
                                    listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                        @Override
                                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                            switch ((int)myAppAdapter.getItemId(position)) {
                                                // Id 280 opens Hymn271, and id 298 opens Hymn289.
                                                case 280:
                                                    Intent intent280 = new Intent(MainActivity.this, Hymn271.class);
                                                    startActivity(intent280);
                                                    break;
                                                case 281:
                                                    Intent intent281 = new Intent(MainActivity.this, Hymn272.class);
                                                    startActivity(intent281);
                                                    break;
                                                case 282:
                                                    Intent intent282 = new Intent(MainActivity.this, Hymn273.class);
                                                    startActivity(intent282);
                                                    break;
                                                case 283:
                                                    Intent intent283 = new Intent(MainActivity.this, Hymn274.class);
                                                    startActivity(intent283);
                                                    break;
                                                case 284:
                                                    Intent intent284 = new Intent(MainActivity.this, Hymn275.class);
                                                    startActivity(intent284);
                                                    break;
                                                case 285:
                                                    Intent intent285 = new Intent(MainActivity.this, Hymn276.class);
                                                    startActivity(intent285);
                                                    break;
                                                case 286:
                                                    Intent intent286 = new Intent(MainActivity.this, Hymn277.class);
                                                    startActivity(intent286);
                                                    break;
                                                case 287:
                                                    Intent intent287 = new Intent(MainActivity.this, Hymn278.class);
                                                    startActivity(intent287);
                                                    break;
                                                case 288:
                                                    Intent intent288 = new Intent(MainActivity.this, Hymn279.class);
                                                    startActivity(intent288);
                                                    break;
                                                case 289:
                                                    Intent intent289 = new Intent(MainActivity.this, Hymn280.class);
                                                    startActivity(intent289);
                                                    break;
                                                case 290:
                                                    Intent intent290 = new Intent(MainActivity.this, Hymn281.class);
                                                    startActivity(intent290);
                                                    break;
                                                case 291:
                                                    Intent intent291 = new Intent(MainActivity.this, Hymn282.class);
                                                    startActivity(intent291);
                                                    break;
                                                case 292:
                                                    Intent intent292 = new Intent(MainActivity.this, Hymn283.class);
                                                    startActivity(intent292);
                                                    break;
                                                case 293:
                                                    Intent intent293 = new Intent(MainActivity.this, Hymn284.class);
                                                    startActivity(intent293);
                                                    break;
                                                case 294:
                                                    Intent intent294 = new Intent(MainActivity.this, Hymn285.class);
                                                    startActivity(intent294);
                                                    break;
                                                case 295:
                                                    Intent intent295 = new Intent(MainActivity.this, Hymn286.class);
                                                    startActivity(intent295);
                                                    break;
                                                case 296:
                                                    Intent intent296 = new Intent(MainActivity.this, Hymn287.class);
                                                    startActivity(intent296);
                                                    break;
                                                case 297:
                                                    Intent intent297 = new Intent(MainActivity.this, Hymn288.class);
                                                    startActivity(intent297);
                                                    break;
                                                case 298:
                                                    Intent intent298 = new Intent(MainActivity.this, Hymn289.class);
                                                    startActivity(intent298);
                                                    break;
                                            }
                                        }
                                    });
                                    break;

                                // ourLady branch, covering indices 299 to 318.
                                case R.id.ourLady:
                                    setContentView(R.layout.activity_main);
                                    setTitle("HYMNS TO OUR LADY");
                                    setSupportActionBar();
                                    searchView = (SearchView)findViewById(R.id.action_search);
                                    listView = (ListView)findViewById(R.id.listView);
                                    // subList(299, 319) holds twenty rows.
                                    myAppAdapter = new MyAppAdapter(hymnList.subList(299, 319), MainActivity.this);
                                    listView.setAdapter(myAppAdapter);
                                    listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                        @Override
                                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                            switch ((int)myAppAdapter.getItemId(position)) {
                                                // Id 299 opens Hymn290, and id 318 opens Hymn309.
                                                case 299:
                                                    Intent intent299 = new Intent(MainActivity.this, Hymn290.class);
                                                    startActivity(intent299);
                                                    break;
                                                case 300:
                                                    Intent intent300 = new Intent(MainActivity.this, Hymn291.class);
                                                    startActivity(intent300);
                                                    break;
                                                case 301:
                                                    Intent intent301 = new Intent(MainActivity.this, Hymn292.class);
                                                    startActivity(intent301);
                                                    break;
                                                case 302:
                                                    Intent intent302 = new Intent(MainActivity.this, Hymn293.class);
                                                    startActivity(intent302);
                                                    break;
                                                case 303:
                                                    Intent intent303 = new Intent(MainActivity.this, Hymn294.class);
                                                    startActivity(intent303);
                                                    break;
                                                case 304:
                                                    Intent intent304 = new Intent(MainActivity.this, Hymn295.class);
                                                    startActivity(intent304);
                                                    break;
                                                case 305:
                                                    Intent intent305 = new Intent(MainActivity.this, Hymn296.class);
                                                    startActivity(intent305);
                                                    break;
                                                case 306:
                                                    Intent intent306 = new Intent(MainActivity.this, Hymn297.class);
                                                    startActivity(intent306);
                                                    break;
                                                case 307:
                                                    Intent intent307 = new Intent(MainActivity.this, Hymn298.class);
                                                    startActivity(intent307);
                                                    break;
                                                case 308:
                                                    Intent intent308 = new Intent(MainActivity.this, Hymn299.class);
                                                    startActivity(intent308);
                                                    break;
                                                case 309:
                                                    Intent intent309 = new Intent(MainActivity.this, Hymn300.class);
                                                    startActivity(intent309);
                                                    break;
                                                case 310:
                                                    Intent intent310 = new Intent(MainActivity.this, Hymn301.class);
                                                    startActivity(intent310);
                                                    break;
                                                case 311:
                                                    Intent intent311 = new Intent(MainActivity.this, Hymn302.class);
                                                    startActivity(intent311);
                                                    break;
                                                case 312:
                                                    Intent intent312 = new Intent(MainActivity.this, Hymn303.class);
                                                    startActivity(intent312);
                                                    break;
                                                case 313:
                                                    Intent intent313 = new Intent(MainActivity.this, Hymn304.class);
                                                    startActivity(intent313);
                                                    break;
                                                case 314:
                                                    Intent intent314 = new Intent(MainActivity.this, Hymn305.class);
                                                    startActivity(intent314);
                                                    break;
                                                case 315:
                                                    Intent intent315 = new Intent(MainActivity.this, Hymn306.class);
                                                    startActivity(intent315);
                                                    break;
                                                case 316:
                                                    Intent intent316 = new Intent(MainActivity.this, Hymn307.class);
                                                    startActivity(intent316);
                                                    break;
                                                case 317:
                                                    Intent intent317 = new Intent(MainActivity.this, Hymn308.class);
                                                    startActivity(intent317);
                                                    break;
                                                case 318:
                                                    Intent intent318 = new Intent(MainActivity.this, Hymn309.class);
                                                    startActivity(intent318);
                                                    break;
                                            }
                                        }
                                    });
                                    break;

                                // theDead branch, covering indices 319 to 325.
                                case R.id.theDead:
                                    setContentView(R.layout.activity_main);
                                    setTitle("HYMNS FOR THE DEAD");
                                    setSupportActionBar();
                                    searchView = (SearchView)findViewById(R.id.action_search);
                                    listView = (ListView)findViewById(R.id.listView);
                                    // subList(319, 326) holds seven rows, the fewest of any
                                    // category.
                                    myAppAdapter = new MyAppAdapter(hymnList.subList(319, 326), MainActivity.this);
                                    listView.setAdapter(myAppAdapter);
                                    listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                        @Override
                                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                            switch ((int)myAppAdapter.getItemId(position)) {
                                                // Id 319 opens Hymn310, and id 325 opens Hymn316.
                                                case 319:
                                                    Intent intent319 = new Intent(MainActivity.this, Hymn310.class);
                                                    startActivity(intent319);
                                                    break;
                                                case 320:
                                                    Intent intent320 = new Intent(MainActivity.this, Hymn311.class);
                                                    startActivity(intent320);
                                                    break;
                                                case 321:
                                                    Intent intent321 = new Intent(MainActivity.this, Hymn312.class);
                                                    startActivity(intent321);
                                                    break;
                                                case 322:
                                                    Intent intent322 = new Intent(MainActivity.this, Hymn313.class);
                                                    startActivity(intent322);
                                                    break;
                                                case 323:
                                                    Intent intent323 = new Intent(MainActivity.this, Hymn314.class);
                                                    startActivity(intent323);
                                                    break;
                                                case 324:
                                                    Intent intent324 = new Intent(MainActivity.this, Hymn315.class);
                                                    startActivity(intent324);
                                                    break;
                                                case 325:
                                                    Intent intent325 = new Intent(MainActivity.this, Hymn316.class);
                                                    startActivity(intent325);
                                                    break;
                                            }
                                        }
                                    });
                                    break;

                                // Latin branch, covering indices 326 to 348.
                                case R.id.latin:
                                    setContentView(R.layout.activity_main);
                                    setTitle("LATIN HYMNS");
                                    setSupportActionBar();
                                    searchView = (SearchView)findViewById(R.id.action_search);
                                    listView = (ListView)findViewById(R.id.listView);
                                    // subList(326, 349) holds 23 rows.
                                    myAppAdapter = new MyAppAdapter(hymnList.subList(326, 349), MainActivity.this);
                                    listView.setAdapter(myAppAdapter);
                                    listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                        @Override
                                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                            switch ((int)myAppAdapter.getItemId(position)) {
                                                // Id 326 opens Hymn317, and id 348 opens Hymn339.
                                                case 326:
                                                    Intent intent326 = new Intent(MainActivity.this, Hymn317.class);
                                                    startActivity(intent326);
                                                    break;
                                                case 327:
                                                    Intent intent327 = new Intent(MainActivity.this, Hymn318.class);
                                                    startActivity(intent327);
                                                    break;
                                                case 328:
                                                    Intent intent328 = new Intent(MainActivity.this, Hymn319.class);
                                                    startActivity(intent328);
                                                    break;
                                                case 329:
                                                    Intent intent329 = new Intent(MainActivity.this, Hymn320.class);
                                                    startActivity(intent329);
                                                    break;
                                                case 330:
                                                    Intent intent330 = new Intent(MainActivity.this, Hymn321.class);
                                                    startActivity(intent330);
                                                    break;
                                                case 331:
                                                    Intent intent331= new Intent(MainActivity.this, Hymn322.class);
                                                    startActivity(intent331);
                                                    break;
                                                case 332:
                                                    Intent intent332 = new Intent(MainActivity.this, Hymn323.class);
                                                    startActivity(intent332);
                                                    break;
                                                case 333:
                                                    Intent intent333 = new Intent(MainActivity.this, Hymn324.class);
                                                    startActivity(intent333);
                                                    break;
                                                case 334:
                                                    Intent intent334 = new Intent(MainActivity.this, Hymn325.class);
                                                    startActivity(intent334);
                                                    break;
                                                case 335:
                                                    Intent intent335 = new Intent(MainActivity.this, Hymn326.class);
                                                    startActivity(intent335);
                                                    break;
                                                case 336:
                                                    Intent intent336 = new Intent(MainActivity.this, Hymn327.class);
                                                    startActivity(intent336);
                                                    break;
                                                case 337:
                                                    Intent intent337= new Intent(MainActivity.this, Hymn328.class);
                                                    startActivity(intent337);
                                                    break;
                                                case 338:
                                                    Intent intent338 = new Intent(MainActivity.this, Hymn329.class);
                                                    startActivity(intent338);
                                                    break;
                                                case 339:
                                                    Intent intent339 = new Intent(MainActivity.this, Hymn330.class);
                                                    startActivity(intent339);
                                                    break;
                                                case 340:
                                                    Intent intent340 = new Intent(MainActivity.this, Hymn331.class);
                                                    startActivity(intent340);
                                                    break;
                                                case 341:
                                                    Intent intent341= new Intent(MainActivity.this, Hymn332.class);
                                                    startActivity(intent341);
                                                    break;
                                                case 342:
                                                    Intent intent342 = new Intent(MainActivity.this, Hymn333.class);
                                                    startActivity(intent342);
                                                    break;
                                                case 343:
                                                    Intent intent343 = new Intent(MainActivity.this, Hymn334.class);
                                                    startActivity(intent343);
                                                    break;
                                                case 344:
                                                    Intent intent344 = new Intent(MainActivity.this, Hymn335.class);
                                                    startActivity(intent344);
                                                    break;
                                                case 345:
                                                    Intent intent345 = new Intent(MainActivity.this, Hymn336.class);
                                                    startActivity(intent345);
                                                    break;
                                                case 346:
                                                    Intent intent346 = new Intent(MainActivity.this, Hymn337.class);
                                                    startActivity(intent346);
                                                    break;
                                                case 347:
                                                    Intent intent347= new Intent(MainActivity.this, Hymn338.class);
                                                    startActivity(intent347);
                                                    break;
                                                case 348:
                                                    Intent intent348 = new Intent(MainActivity.this, Hymn339.class);
                                                    startActivity(intent348);
                                                    break;
                                            }
                                        }
                                    });
                                    break;

                                // Additional branch, covering indices 349 to 366.
                                case R.id.additional:
                                    setContentView(R.layout.activity_main);
                                    setTitle("ADDITIONAL HYMNS");
                                    setSupportActionBar();
                                    searchView = (SearchView)findViewById(R.id.action_search);
                                    listView = (ListView)findViewById(R.id.listView);
                                    // subList(349, 367) holds eighteen rows.
                                    myAppAdapter = new MyAppAdapter(hymnList.subList(349, 367), MainActivity.this);
                                    listView.setAdapter(myAppAdapter);
                                    listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                        @Override
                                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                            switch ((int)myAppAdapter.getItemId(position)) {
                                                // Id 349 opens Hymn340, and id 366 opens Hymn357.
                                                case 349:
                                                    Intent intent349 = new Intent(MainActivity.this, Hymn340.class);
                                                    startActivity(intent349);
                                                    break;
                                                case 350:
                                                    Intent intent350 = new Intent(MainActivity.this, Hymn341.class);
                                                    startActivity(intent350);
                                                    break;
                                                case 351:
                                                    Intent intent351 = new Intent(MainActivity.this, Hymn342.class);
                                                    startActivity(intent351);
                                                    break;
                                                case 352:
                                                    Intent intent352 = new Intent(MainActivity.this, Hymn343.class);
                                                    startActivity(intent352);
                                                    break;
                                                case 353:
                                                    Intent intent353 = new Intent(MainActivity.this, Hymn344.class);
                                                    startActivity(intent353);
                                                    break;
                                                case 354:
                                                    Intent intent354 = new Intent(MainActivity.this, Hymn345.class);
                                                    startActivity(intent354);
                                                    break;
                                                case 355:
                                                    Intent intent355= new Intent(MainActivity.this, Hymn346.class);
                                                    startActivity(intent355);
                                                    break;
                                                // Ids 356 to 359 are the rows whose title repeats
                                                // their label; they open Hymn347 through Hymn350
                                                // like any other row.
                                                case 356:
                                                    Intent intent356 = new Intent(MainActivity.this, Hymn347.class);
                                                    startActivity(intent356);
                                                    break;
                                                case 357:
                                                    Intent intent357 = new Intent(MainActivity.this, Hymn348.class);
                                                    startActivity(intent357);
                                                    break;
                                                case 358:
                                                    Intent intent358 = new Intent(MainActivity.this, Hymn349.class);
                                                    startActivity(intent358);
                                                    break;
                                                case 359:
                                                    Intent intent359 = new Intent(MainActivity.this, Hymn350.class);
                                                    startActivity(intent359);
                                                    break;
                                                case 360:
                                                    Intent intent360= new Intent(MainActivity.this, Hymn351.class);
                                                    startActivity(intent360);
                                                    break;
                                                case 361:
                                                    Intent intent361 = new Intent(MainActivity.this, Hymn352.class);
                                                    startActivity(intent361);
                                                    break;
                                                case 362:
                                                    Intent intent362 = new Intent(MainActivity.this, Hymn353.class);
                                                    startActivity(intent362);
                                                    break;
                                                case 363:
                                                    Intent intent363 = new Intent(MainActivity.this, Hymn354.class);
                                                    startActivity(intent363);
                                                    break;
                                                case 364:
                                                    Intent intent364 = new Intent(MainActivity.this, Hymn355.class);
                                                    startActivity(intent364);
                                                    break;
                                                case 365:
                                                    Intent intent365= new Intent(MainActivity.this, Hymn356.class);
                                                    startActivity(intent365);
                                                    break;
                                                case 366:
                                                    Intent intent366 = new Intent(MainActivity.this, Hymn357.class);
                                                    startActivity(intent366);
                                                    break;
                                            }
                                        }
                                    });
                                    break;

                                // Other branch, covering indices 367 to 392. As the last case in
                                // the switch it needs no break before the switch ends.
                                case R.id.other:
                                    setContentView(R.layout.activity_main);
                                    setTitle("OTHER TRADITIONAL HYMNS");
                                    setSupportActionBar();
                                    searchView = (SearchView)findViewById(R.id.action_search);
                                    listView = (ListView)findViewById(R.id.listView);
                                    // subList(367, 393) holds 26 rows and ends exactly at
                                    // hymnList's size of 393.
                                    myAppAdapter = new MyAppAdapter(hymnList.subList(367,393), MainActivity.this);
                                    listView.setAdapter(myAppAdapter);
                                    listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                        @Override
                                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                            switch ((int)myAppAdapter.getItemId(position)) {
                                                // Id 367 opens Hymn358, following id − 9 like every
                                                // row from 135 on.
                                                case 367:
                                                    Intent intent367 = new Intent(MainActivity.this, Hymn358.class);
                                                    startActivity(intent367);
                                                    break;
                                                case 368:
                                                    Intent intent368 = new Intent(MainActivity.this, Hymn359.class);
                                                    startActivity(intent368);
                                                    break;
                                                case 369:
                                                    Intent intent369 = new Intent(MainActivity.this, Hymn360.class);
                                                    startActivity(intent369);
                                                    break;
                                                case 370:
                                                    Intent intent370 = new Intent(MainActivity.this, Hymn361.class);
                                                    startActivity(intent370);
                                                    break;
                                                case 371:
                                                    Intent intent371 = new Intent(MainActivity.this, Hymn362.class);
                                                    startActivity(intent371);
                                                    break;
                                                case 372:
                                                    Intent intent372 = new Intent(MainActivity.this, Hymn363.class);
                                                    startActivity(intent372);
                                                    break;
                                                case 373:
                                                    Intent intent373 = new Intent(MainActivity.this, Hymn364.class);
                                                    startActivity(intent373);
                                                    break;
                                                case 374:
                                                    Intent intent374 = new Intent(MainActivity.this, Hymn365.class);
                                                    startActivity(intent374);
                                                    break;
                                                case 375:
                                                    Intent intent375 = new Intent(MainActivity.this, Hymn366.class);
                                                    startActivity(intent375);
                                                    break;
                                                case 376:
                                                    Intent intent376 = new Intent(MainActivity.this, Hymn367.class);
                                                    startActivity(intent376);
                                                    break;
                                                case 377:
                                                    Intent intent377 = new Intent(MainActivity.this, Hymn368.class);
                                                    startActivity(intent377);
                                                    break;
                                                case 378:
                                                    Intent intent378 = new Intent(MainActivity.this, Hymn369.class);
                                                    startActivity(intent378);
                                                    break;
                                                case 379:
                                                    Intent intent379 = new Intent(MainActivity.this, Hymn370.class);
                                                    startActivity(intent379);
                                                    break;
                                                case 380:
                                                    Intent intent380 = new Intent(MainActivity.this, Hymn371.class);
                                                    startActivity(intent380);
                                                    break;
                                                case 381:
                                                    Intent intent381= new Intent(MainActivity.this, Hymn372.class);
                                                    startActivity(intent381);
                                                    break;
                                                case 382:
                                                    Intent intent382 = new Intent(MainActivity.this, Hymn373.class);
                                                    startActivity(intent382);
                                                    break;
                                                case 383:
                                                    Intent intent383 = new Intent(MainActivity.this, Hymn374.class);
                                                    startActivity(intent383);
                                                    break;
                                                case 384:
                                                    Intent intent384 = new Intent(MainActivity.this, Hymn375.class);
                                                    startActivity(intent384);
                                                    break;
                                                case 385:
                                                    Intent intent385 = new Intent(MainActivity.this, Hymn376.class);
                                                    startActivity(intent385);
                                                    break;
                                                case 386:
                                                    Intent intent386 = new Intent(MainActivity.this, Hymn377.class);
                                                    startActivity(intent386);
                                                    break;
                                                case 387:
                                                    Intent intent387 = new Intent(MainActivity.this, Hymn378.class);
                                                    startActivity(intent387);
                                                    break;
                                                case 388:
                                                    Intent intent388 = new Intent(MainActivity.this, Hymn379.class);
                                                    startActivity(intent388);
                                                    break;
                                                case 389:
                                                    Intent intent389= new Intent(MainActivity.this, Hymn380.class);
                                                    startActivity(intent389);
                                                    break;
                                                case 390:
                                                    Intent intent390 = new Intent(MainActivity.this, Hymn381.class);
                                                    startActivity(intent390);
                                                    break;
                                                case 391:
                                                    Intent intent391 = new Intent(MainActivity.this, Hymn382.class);
                                                    startActivity(intent391);
                                                    break;
                                                // Id 392 is the last row of hymnList and opens
                                                // Hymn383. A row appended to hymnList would need
                                                // both a wider subList end and a new case here.
                                                case 392:
                                                    Intent intent392 = new Intent(MainActivity.this, Hymn383.class);
                                                    startActivity(intent392);
                                                    break;
                                            }
                                        }
                                    });
                            }
                    }
                });
                // Clear does not just uncheck the group. It starts a new MainActivity, whose
                // onCreate rebuilds hymnList and shows activity_main with no category loaded. This
                // instance is not finished here.
                clear.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The explicit intent names this same class and carries no extras, so the
                        // new instance starts exactly as it does at launch.
                        Intent intentClear = new Intent(MainActivity.this,MainActivity.class);
                        startActivity(intentClear);
                    }
                });
                // This runs as soon as the chooser is shown. The listeners above fire later, only
                // when their buttons are tapped.
                mDrawerLayout.closeDrawers();
                break;
            case R.id.action_about:
                    // The about dialog is built like the rate dialog: the about_us layout becomes
                    // the custom title view, and a fixed text goes into its textView1.
                    AlertDialog.Builder builderLicense = new AlertDialog.Builder(MainActivity.this, R.style.AppCompatAlertDialogStyle);
                    LayoutInflater inflaterLicense = getLayoutInflater();
                    View dialogLayoutLicense = inflaterLicense.inflate(R.layout.about_us, null);
                    builderLicense.setCustomTitle(dialogLayoutLicense);
                    // The lookup goes through the inflated view because this layout is not part of
                    // the activity's content.
                    TextView text3 = (TextView)dialogLayoutLicense.findViewById(R.id.textView1);
                    text3.setText("This App was developed in Nigeria.\n\nDeveloper and Designer: Sam Rivers\n\nAddress: 12 Sample Street, Example City.\n\nE-Mail: contact@hymnbook.example");
                    // CONTACT US opens the same SendEmail screen as the drawer's contact entry.
                    builderLicense.setPositiveButton("CONTACT US", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Intent intent = new Intent(MainActivity.this, SendEmail.class);
                            startActivity(intent);
                        }
                    });
                    // CLOSE has no listener, so it only dismisses. show() returns at once, and the
                    // drawer is closed while the dialog is still visible.
                    builderLicense.setNegativeButton("CLOSE", null).show();
                mDrawerLayout.closeDrawers();
                break;
            case R.id.log_out:
                    // The log-out dialog uses its own style and the log_out layout as custom
                    // title, again writing its question into textView1.
                    AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this, R.style.MyAlertDialogStyle);
                    LayoutInflater inflater = getLayoutInflater();
                    View dialogLayout = inflater.inflate(R.layout.log_out, null);
                    builder.setCustomTitle(dialogLayout);
                    TextView text4 = (TextView)dialogLayout.findViewById(R.id.textView1);
                    text4.setText("Do you really want to log out from Catholic Hymn Book Application?");
                    builder.setPositiveButton("YES", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // YES finishes only this activity. This listener clears nothing else,
                            // and any other activities stay as they are.
                            MainActivity.this.finish();
                        }
                    });
                    // NO just dismisses the dialog. The drawer is closed whatever the answer,
                    // because show() returns before the user responds.
                    builder.setNegativeButton("NO", null).show();
                mDrawerLayout.closeDrawers();
                break;
        }
    }

    /**
     * Drawer callback. It checks the item, runs the action, then unchecks the item, so the action
     * runs while the item is marked checked. Returning true reports the tap to the NavigationView
     * as handled.
     */
    @Override
    public boolean onNavigationItemSelected(final MenuItem item) {
        item.setChecked(true);
        // The id is stored before dispatch, and itemSelection receives the same value as its
        // parameter.
        mSelectedId = item.getItemId();
        itemSelection(mSelectedId);
        item.setChecked(false);
        return true;
    }

    // Code for search function
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflating menu_search must come before findItem, which would return null for an id the
        // menu does not yet contain.
        getMenuInflater().inflate(R.menu.menu_search, menu);

        MenuItem searchItem = menu.findItem(R.id.action_search);

        // Fetches the SearchView set as the item's action view. This local shadows the searchView
        // field, so the listeners below attach to the menu's view and not to whatever the field
        // holds.
        final SearchView searchView = (SearchView)MenuItemCompat.getActionView(searchItem);

        // Focus changes on the query field are received but trigger no action.
        searchView.setOnQueryTextFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

            }
        });

        // Filtering happens on every change to the query text. Submitting adds no further
        // filtering.
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves the submit key to SearchView's default handling. The list
                // was already filtered by the text-change callback, so nothing is lost.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // myAppAdapter and listView are fields, read each time a key is typed and not
                // captured when the menu is built. Typing therefore always filters whichever
                // category was chosen most recently. Until a category has been opened both fields
                // are null, and the text is then left unfiltered. trim() drops leading
                // and trailing spaces, so "  ave " is filtered as "ave", and a query of only
                // spaces becomes the empty string. toString() on a String returns the same string.
                if (myAppAdapter == null) {
                    return true;
                }
                myAppAdapter.filter(newText.toString().trim());
                // invalidate only asks the ListView to redraw. Which rows appear is decided inside
                // filter.
                listView.invalidate();
                // Returning true tells SearchView this listener handled the text change.
                return true;
            }
        });

        // Both callbacks return true, which lets the search item expand and collapse normally;
        // returning false from either would block that change.
        MenuItemCompat.setOnActionExpandListener(searchItem, new MenuItemCompat.OnActionExpandListener() {
            @Override
            public boolean onMenuItemActionExpand(MenuItem item) {
                return true;
            }

            @Override
            public boolean onMenuItemActionCollapse(MenuItem item) {
                return true;                }
        });
        // Returning true lets the inflated menu be shown.
        return true;
    }

    /**
     * The search item is reported as handled so the superclass does nothing more with it; its
     * action view already does the work.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_search) {
            return true;
        }
        // Every other id goes to the superclass. That includes the Up arrow, which AppCompat
        // routes to onSupportNavigateUp when Up is enabled.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up handler. super.onBackPressed() runs the normal Back behaviour, which ends this
        // activity unless something else handles it. The intent below then starts a fresh
        // MainActivity, which rebuilds hymnList and shows the list layout with no category, the
        // same state that Clear leads to.
        super.onBackPressed();
        Intent intent = new Intent(MainActivity.this, MainActivity.class);
        startActivity(intent);
        // Returning true reports the Up navigation as handled.
        return true;
    }

    /**
     * This no-argument overload shares its name with the framework's setSupportActionBar(Toolbar)
     * and forwards to it, then wires that layout's drawer to this activity. It requires a layout
     * holding R.id.toolbar to be the current content view. If no such view exists, findViewById
     * returns null and no toolbar is installed.
     */
    public void setSupportActionBar() {
        // After a Submit branch's setContentView, this finds the new layout's toolbar, because
        // lookups search only the tree currently on screen.
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Refreshes the field so that later closeDrawers calls reach the drawer now on screen and
        // not the discarded one.
        mDrawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        NavigationView navigationView = (NavigationView) findViewById(R.id.nav_view);
        // The NavigationView is a new object too, so the listener registered in onCreate does not
        // carry over. Without this call, the drawer in a category list would ignore taps.
        navigationView.setNavigationItemSelectedListener(this);
        // Shows the Up arrow, whose tap leads to onSupportNavigateUp and a fresh MainActivity.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }
}

/*
 * Produces random nicknames and passes a chosen one to FinalActivity. onCreate only starts a
 * LoadTask on a background thread. generateNickname reads the gender and style flags from
 * AppGlobals, builds the matching name array on a shared NameGenerator the first time it is
 * needed, and picks one entry at random; picks from the stylish lists are also styled and
 * sometimes decorated. Selecting a nickname registers an action and opens FinalActivity with the
 * text in the "text" extra. Banner pause, resume and destroy follow the activity lifecycle.
 */
package nickname.generator.gamingname;

import adapters.NicknameAdapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import compat.BaseActivity;

import core.AdsManager;

import fonts.FontsOverride;

import helpers.BannerHelper;
import helpers.LoadTask;

import listeners.NicknameSelectionListener;

import utils.AppGlobals;
import utils.NameGenerator;
import utils.TextStyler;

import java.util.ArrayList;
import java.util.Random;

public class RandomNicknameActivity extends BaseActivity implements NicknameSelectionListener {

    public static final int DEFAULT_CODE = 0;
    
    public RecyclerView recyclerView;
    public TextView titleView;

    public boolean isLoading = false;
    public final BannerHelper lifecycleHelper = new BannerHelper();
    public final ArrayList items = new ArrayList<>();
    /**
     * Created on the first generateNickname call and reused after that, so each name array stored
     * on it is built once per activity.
     */
    public NameGenerator nameGenerator;
    public NicknameAdapter listAdapter;

    @Override
    public final void attachBaseContext(Context newBase) {
        FontsOverride.apply(newBase);
        super.attachBaseContext(newBase);
    }

    @Override
    public final boolean onSupportNavigateUp() {
        finish();
        // Up navigation here also counts as a user action in AppGlobals, after the activity has
        // been asked to finish.
        AppGlobals.registerAction();
        return super.onSupportNavigateUp();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
            // No views are set up here; all setup work is left to the LoadTask running on its own
            // thread.
            new Thread(new LoadTask(this, 0)).start();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        lifecycleHelper.destroy();
    }

    @Override
    public final void onPause() {
        super.onPause();
        lifecycleHelper.pause();
    }

    @Override
    public final void onResume() {
        AppGlobals.setScreen("RandomNicknameActivity");
        // Records in AppGlobals whether this screen's banner has loaded, before super.onResume and
        // the helper's resume run.
        AppGlobals.adLoaded = lifecycleHelper.isLoaded();
        super.onResume();
        lifecycleHelper.resume();
    }

    @Override
    public final void onNicknameSelected(String nickname) {
        AppGlobals.registerAction();
        // The nickname is passed to FinalActivity in the "text" extra, so the receiving screen
        // must read that exact key.
        startActivity(new Intent(this, FinalActivity.class).putExtra("text", nickname));
    }

    /**
     * Returns one nickname from one of four lists, chosen by two flags. Male and stylish gives
     * boyStylishNames, male alone gives boyNames, stylish alone gives girlStylishNames, and
     * neither gives girlNames. A list is created only while its field on nameGenerator is still
     * null, so a list already set there is used as it is.
     */
    public final String generateNickname() {
        if (nameGenerator == null) {
            nameGenerator = new NameGenerator(this, true);
        }
        // Both flags are read once into locals, so one call always uses a single, consistent
        // branch.
        boolean male = AppGlobals.isMale;
        boolean stylish = AppGlobals.isStylish;
        // This Random is used only for the decoration check; each index pick below creates its own
        // Random.
        Random random = new Random();
        String nickname;
        if (male && stylish) {
            AdsManager.getInstance();
            // The null check means the array literal is built on the first stylish male request
            // only; later calls reuse the stored array.
            if (nameGenerator.boyStylishNames == null) {
                nameGenerator.boyStylishNames = new String[]{"Babyface", "Cutie", "Cutie Pie", "Dimples", "Lovey", "Munchkin", "Shortie",
                        "Blue Eyes", "Brown Eyes", "Handsome", "Bambino", "Bubbles", "Sweetheart", "Cupcake",
                        "Jellybean", "Rockstar", "Smiley", "Sparky", "Bestie", "Turbo", "Knockout", "Bro", "Dynamo",
                        "Dude", "King", "Panda", "Mister", "Ninja", "Akki", "Billu", "Chiku", "Tommy ",
                        "\u00c7h\u00f3ckl\u00e5t\u00ff B\u00f5\u00ff", "\u00cf\u014b\u0220oce\u1e49\u1e6d",
                        "\u00dfa\u0257s\u029c\u00e0\u029c", "\u00df\u00e0b\u00e5",
                        "\u010f\u00e4\u010f\u00ff \u1e57\u0155\u00ef\u0144\u010be",
                        "\u0124\u1eb8\u00c3\u0158\u0164 \u0158\u1ed6\u03b2\u03b2\u1eb8\u0158",
                        "\u01aehu\u029b \u1e36\u0131\u0192e", "\u0221\u03ad\u03bd\u03af\u013b \u0137\u03af\u03ae\u0123",
                        "\u03b1\u2113\u03c3\u0438\u0454 \u2113\u03c3\u03bd\u0454\u044f",
                        "\u0442\u0452\u0454 \u0493\u0457\u050d\u0452\u0442\u0454\u044f",
                        "\u2202\u03b1\u03b7g\u03b5\u044f\u03c3\u03c5s \u043a\u043d\u03b9\u2113\u03b1\u2202\u03b9"};
            }
            // nextInt(length) returns an index from 0 to length - 1 with equal chance, so any
            // entry can be drawn. The entry always goes through NameGenerator.styler.stylize
            // before it is returned.
            nickname = NameGenerator.styler.stylize(nameGenerator.boyStylishNames[new Random().nextInt(nameGenerator.boyStylishNames.length)]);
            // nextInt(10) gives 0 to 9 and only 6, 7, 8 and 9 pass the test, so about four picks
            // in ten are also run through TextStyler.decorate.
            if (random.nextInt(10) > 5) {
                nickname = TextStyler.decorate(nickname);
            }
        } else if (male) {
            AdsManager.getInstance();
            if (nameGenerator.boyNames == null) {
                nameGenerator.boyNames = new String[]{"Babyface", "Cutie", "Lovey", "Munchkin", "Shortie", "Brown Eyes", "Handsome",
                        "Bambino", "Bubbles", "Jellybean", "Rockstar", "Smiley", "Sparky", "Bestie", "Turbo",
                        "Knockout", "Bro", "Dynamo", "Dude", "King", "Panda", "Mister", "Ninja", "Akki", "Billu",
                        "Chiku", "Tommy "};
            }
            // Plain male names are returned as stored, without stylize or decorate.
            nickname = nameGenerator.boyNames[new Random().nextInt(nameGenerator.boyNames.length)];
        } else if (stylish) {
            AdsManager.getInstance();
            if (nameGenerator.girlStylishNames == null) {
                nameGenerator.girlStylishNames = new String[]{"\u03c1\u0105\u044f\u0268", "\u03c1\u044f\u03b9\u03b7c\u03b5\u0455\u0455",
                        "Qu\u0259\u0259n", "A\u014bg\u0259l", "Ch\u00f8r\u0131\u0131",
                        "\u00df\u00e3b\u00ff \u00d0\u00f8ll",
                        "\u00df\u0259\u028c\u028bt\u0263 Q\u028b\u0258\u0258\u014b",
                        "\u039e\u03c5\u03b7\u03ba\u03b7\u03bf\u03c9\u03b7\u039e", "D\u0259\u0259w\u0101\u014bi",
                        "\u0126asee\u014ba", "Ve\u027diF\u012bed J\u028c\u0273\u028b",
                        "\u1455\u157c\u144c\u0142\u15f7\u144c\u0142\u0131\u0131 \u1455\u157c\u00f8\u1587\u0131\u0131",
                        "Q\u028b\u0258\u0258\u014b O\u0286 Bo\u026d\u0257\u014b\u0258ss",
                        "G\u0142\u00f8\u0161\u015b\u0177 \u00der\u00ed\u014b\u0107\u0119ss",
                        "Is\u0126\u00e1q\u2019Z\u1eb3\u1eb3d\u0131", "Sw\u0258\u0258t Po\u0269so\u014b",
                        "\u0414\u0442\u0442\u0457\u0442\u0446\u0501\u04af \u0420\u044f\u0457\u0438\u0441\u0454ss",
                        "\u029a\u2019\u014auaghty-\u029a", "J\u028c\u014b\u028b",
                        " \u0420\u044d\u044f\u0493\u044d\u0441\u0442 \u1455\u157c\u00f8\u1587\u0131\u0131",
                        "S\u028c\u014bs\u0138\u028c\u0280\u0269",
                        "C\u029coc\u029e\u029f\u028cTy G\u0131\u0131\u0280\u029f", "\u1455ute Killer", "So\u014b\u028c",
                        "D\u028c\u0280\u026d\u0269\u014b\u029b", "B\u0434\u0501 G\u0269\u0280\u026d",
                        "J\u0434\u0438l\u0454\u0448\u0434", "I\u0271C\u028bt\u0258", "\u0160pic\u00ff Gir\u0142",
                        "\u03b2\u03b1\u03ba\u03ba \u03b2\u03b1\u03ba\u03ba \u03c2\u03c5\u0259\u0259\u03c0",
                        "\u14aa\u15e9\u15eaK\u0131 \u15f7\u0259\u15e9\u144cT\u0131\u146d\u157c\u144c\u14aa", "Amazing",
                        "Majesty", "Queen", "Princess", "Beauty", "Anomoly", "Malice", "Banshee", "Butterfly", "Rose",
                        "Mannequin", "Belladonna", "Tulip", "Minx", "Beretta", "Kahina", "Teuta", "Dihya", "Artemis",
                        "Nefertiti", "Running Eagle", "Atalanta", "Sekhmet", "Colestah", "Athena", "Ishtar",
                        "Calamity Jane", "Enyo", "Ashtart", "Pearl Heart", "Bellona", "Juno", "Belle Starr", "Tanit",
                        "Hua Mulan", "Shieldmaiden", "Boudica", "Valkyrie", "Selkie", "Medb", "Cleo", "Venus", "Mirage",
                        "Black Beauty", "Nightmare", "Calypso", "Nova", "Carbon", "Pumps", "Cascade", "Raven", "Colada",
                        "Resin", "Cosma", "Riveter", "Cougar", "Rogue", "Roulette", "Enchantress", "Shadow", "Enigma",
                        "Siren", "Stiletto", "Firecracker", "Tattoo", "Geisha", "T Back", "Goddess", "Temperance",
                        "Half Pint", "Tequila", "Harlem", "Heroin", "Thunderbird", "Infinity", "Ultra", "Vanity", "Ivy",
                        "Velvet", "Legacy", "Vixen", "Lithium", "Lotus", "Mademoiselle", "Xenon"};
            }
            // Same path as the stylish male branch: every pick is stylized, and about 40 percent
            // are also decorated.
            nickname = NameGenerator.styler.stylize(nameGenerator.girlStylishNames[new Random().nextInt(nameGenerator.girlStylishNames.length)]);
            if (random.nextInt(10) > 5) {
                nickname = TextStyler.decorate(nickname);
            }
        } else {
            AdsManager.getInstance();
            if (nameGenerator.girlNames == null) {
                nameGenerator.girlNames = new String[]{"Amazing", "Majesty", "Queen", "Princess", "Beauty", "Anomoly", "Malice", "Banshee",
                        "Butterfly", "Rose", "Mannequin", "Belladonna", "Tulip", "Minx", "Beretta", "Kahina", "Teuta",
                        "Dihya", "Artemis", "Nefertiti", "Running Eagle", "Atalanta", "Sekhmet", "Colestah", "Athena",
                        "Ishtar", "Calamity Jane", "Enyo", "Ashtart", "Pearl Heart", "Bellona", "Juno", "Belle Starr",
                        "Tanit", "Hua Mulan", "Shieldmaiden", "Boudica", "Valkyrie", "Selkie", "Medb", "Cleo", "Venus",
                        "Mirage", "Black Beauty", "Nightmare", "Calypso", "Nova", "Carbon", "Pumps", "Cascade", "Raven",
                        "Colada", "Resin", "Cosma", "Riveter", "Cougar", "Rogue", "Roulette", "Enchantress", "Shadow",
                        "Enigma", "Siren", "Femme Fatale", "Stiletto", "Firecracker", "Tattoo", "Geisha", "T Back",
                        "Goddess", "Temperance", "Half Pint", "Tequila", "Harlem", "Terror", "Heroin", "Thunderbird",
                        "Infinity", "Ultra", "Insomnia", "Vanity", "Ivy", "Psycho", "Velvet", "Legacy", "Vixen",
                        "Lithium", "Wicked", "Lotus", "Mademoiselle", "Xenon"};
            }
            // Plain female names are returned unchanged.
            nickname = nameGenerator.girlNames[new Random().nextInt(nameGenerator.girlNames.length)];
        }
        return nickname;
    }
}

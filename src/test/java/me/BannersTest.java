/*
 * Tests run the plug-in end to end through the PluginManager: before each test Main is loaded and
 * enabled afresh from plugin.yml, with an empty temporary data folder. Each test then plays a
 * sneaking player: it fires interact events to store the off-hand stack, runs /banners, and clicks
 * slots of whatever menu is open. It checks the storer's pages, the open menu's holder and slots,
 * and the messages the player has received. A click always hits the menu open at that moment, so
 * the order of commands and clicks decides what each slot means.
 */
package me;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import me.GUI.BannerEditor;
import me.GUI.BannerName;
import me.GUI.BannerStorer;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.ClickType;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerEditBookEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.BookMeta;
import org.bukkit.inventory.meta.ItemMeta;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Each test drives me.Main as the stand-in server loads it from plugin.yml. */
class BannersTest {
	/**
	 * JUnit gives each test a new empty directory, so config.yml always starts as the shipped
	 * default.
	 */
	@TempDir
	File dataFolder;
	/**
	 * Events is package-private in Main; the test reaches it because it is also in package me.
	 */
	Main main;
	/**
	 * Messages pile up over a whole test, so an index such as get(1) counts earlier messages too.
	 */
	Player player = new Player();

	@BeforeEach
	void start() throws Exception {
		// loadPlugin clears the registered listeners first, so calling start() again in a test
		// replaces the old plug-in instead of adding a second one.
		main = (Main) Bukkit.getPluginManager().loadPlugin(dataFolder);
		player.setSneaking(true);
	}

	/**
	 * The storer's pages, each a list of stored stacks in slot order.
	 */
	List<List<ItemStack>> pages() {
		return main.Events.BannerStorer.BannerStorerPages;
	}

	void store(ItemStack item, Action action) {
		// The off hand holds the caller's stack object, but getItemInOffHand hands out a clone, so
		// the plug-in never gets the caller's object.
		player.getInventory().setItemInOffHand(item);
		Bukkit.getPluginManager().callEvent(new PlayerInteractEvent(player, action));
	}

	InventoryClickEvent click(int slot, ClickType click) {
		// The event has no inventory when none is open, and then getCurrentItem is null.
		InventoryClickEvent event = new InventoryClickEvent(player, player.getOpenInventory(), slot, click);
		Bukkit.getPluginManager().callEvent(event);
		return event;
	}

	/** Stores a red and a blue banner, opens the storer and selects the red one in the editor. */
	void selectRed() {
		store(new ItemStack(Material.RED_BANNER), Action.RIGHT_CLICK_AIR);
		store(new ItemStack(Material.BLUE_BANNER), Action.RIGHT_CLICK_AIR);
		Bukkit.dispatchCommand(player, "banners");
		// Red was stored first, so it sits in slot 0; a right click there selects it.
		click(0, ClickType.RIGHT);
	}

	@Test
	void loadAndEnableWritesTheDefaultConfigAndRoutesBanners() throws Exception {
		// The shipped default holds an empty BannerData list.
		assertEquals("BannerData: []\n", Files.readString(dataFolder.toPath().resolve("config.yml")));
		// This is true only because plugin.yml declares "banners" and onCommand returns true.
		assertTrue(Bukkit.dispatchCommand(player, "banners"));
		assertInstanceOf(BannerStorer.class, player.getOpenInventory().getHolder());
	}

	@Test
	void sneakingRightClickStoresABannerStack() {
		store(new ItemStack(Material.ORANGE_BANNER, 3), Action.RIGHT_CLICK_BLOCK);
		ItemStack named = new ItemStack(Material.GREEN_BANNER);
		ItemMeta meta = named.getItemMeta();
		meta.setDisplayName("Flag");
		named.setItemMeta(meta);
		store(named, Action.RIGHT_CLICK_AIR);
		// ItemStack.equals compares type, amount and meta, so the count of 3 and the name "Flag"
		// must both be kept.
		assertEquals(List.of(List.of(new ItemStack(Material.ORANGE_BANNER, 3), named)), pages());
		assertEquals(List.of(ChatColor.GREEN + "Selected Banner", ChatColor.GREEN + "Selected Banner"), player.getMessages());
	}

	@Test
	void storingRefusesOtherItemsAndOtherClicks() {
		// Four refusals, but only two messages: the barrier and the empty hand each get one, while
		// the left click and the non-sneaking click get none.
		store(new ItemStack(Material.BARRIER), Action.RIGHT_CLICK_AIR);
		store(null, Action.RIGHT_CLICK_AIR);
		store(new ItemStack(Material.WHITE_BANNER), Action.LEFT_CLICK_AIR);
		player.setSneaking(false);
		store(new ItemStack(Material.WHITE_BANNER), Action.RIGHT_CLICK_AIR);
		// The storer starts with one empty page.
		assertEquals(List.of(List.of()), pages());
		assertEquals(List.of(ChatColor.RED + "The item in off hand must be a banner!", ChatColor.RED + "You must have a banner in the off hand to save your banner!"), player.getMessages());
	}

	@Test
	void aFullPageGetsANewPageWithAnUntitledBanner() {
		// A page holds 36 banners, so the 37th starts page 1.
		for (int i = 0; i < 37; i++) {
			store(new ItemStack(Material.LIME_BANNER), Action.RIGHT_CLICK_AIR);
		}
		assertEquals(36, pages().get(0).size());
		assertEquals("", pages().get(0).get(35).getItemMeta().getDisplayName());
		// The number after "Untitled" is not fixed, only that it is made of digits.
		assertTrue(pages().get(1).get(0).getItemMeta().getDisplayName().matches("Untitled \\d+"));
	}

	@Test
	void bannersOpensTheStorerWithBannersAndPanes() {
		store(new ItemStack(Material.RED_BANNER), Action.RIGHT_CLICK_AIR);
		Bukkit.dispatchCommand(player, "banners");
		assertEquals(Material.RED_BANNER, player.getOpenInventory().getItem(0).getType());
		assertNull(player.getOpenInventory().getItem(1));
		// The two panes sit in the bottom row of the 54-slot menu: 48 goes back and 50 goes
		// forward.
		assertEquals(ChatColor.GOLD + "<", player.getOpenInventory().getItem(48).getItemMeta().getDisplayName());
		assertEquals(Material.RED_STAINED_GLASS_PANE, player.getOpenInventory().getItem(48).getType());
		assertEquals(Material.GREEN_STAINED_GLASS_PANE, player.getOpenInventory().getItem(50).getType());
	}

	/** Asserts that the open storer holds the page's own banners from slot 0 and the two panes, and nothing else. */
	void assertShows(int page) {
		List<ItemStack> banners = pages().get(page);
		for (int slot = 0; slot < 54; slot++) {
			ItemStack item = player.getOpenInventory().getItem(slot);
			// A page has at most 36 banners, so this branch never reaches the pane slots.
			if (slot < banners.size()) {
				assertEquals(banners.get(slot), item);
			} else if (slot == 48 || slot == 50) {
				assertEquals(slot == 48 ? Material.RED_STAINED_GLASS_PANE : Material.GREEN_STAINED_GLASS_PANE, item.getType());
			} else {
				assertNull(item, "slot " + slot);
			}
		}
	}

	@Test
	void pagesWrapBothWaysAndShowTheirOwnBannersOnly() {
		for (int i = 0; i < 37; i++) {
			store(new ItemStack(Material.LIME_BANNER), Action.RIGHT_CLICK_AIR);
		}
		Bukkit.dispatchCommand(player, "banners");
		// With two pages, both buttons wrap around. assertShows also checks that page 1 shows its
		// one banner and none of page 0's leftovers in slots 1 to 35.
		click(50, ClickType.LEFT);
		assertShows(1);
		click(50, ClickType.LEFT);
		assertShows(0);
		click(48, ClickType.LEFT);
		assertShows(1);
		click(48, ClickType.LEFT);
		assertShows(0);
	}

	@Test
	void leftClickGivesTheBannerToThePlayer() {
		store(new ItemStack(Material.RED_BANNER), Action.RIGHT_CLICK_AIR);
		Bukkit.dispatchCommand(player, "banners");
		// A shift-left click still counts as a left click. Message 0 is the "Selected Banner" from
		// storing.
		click(0, ClickType.SHIFT_LEFT);
		assertEquals(new ItemStack(Material.RED_BANNER), player.getInventory().getItem(0));
		assertEquals(ChatColor.GREEN + "Player has received Banner: ", player.getMessages().get(1));
		// Slot 0 already holds the red banner, so after this no slot is empty. The next left click
		// is expected to give nothing and send no message.
		for (int slot = 1; slot < 36; slot++) {
			player.getInventory().setItem(slot, new ItemStack(Material.BARRIER));
		}
		click(0, ClickType.LEFT);
		assertEquals(2, player.getMessages().size());
	}

	@Test
	void rightClickOpensTheEditor() {
		selectRed();
		assertInstanceOf(BannerEditor.class, player.getOpenInventory().getHolder());
		assertEquals(Material.WRITABLE_BOOK, player.getOpenInventory().getItem(3).getType());
		assertEquals(Material.BARRIER, player.getOpenInventory().getItem(5).getType());
		// The right click only selects the banner; it does not hand it to the player.
		assertNull(player.getInventory().getItem(0));
	}

	@Test
	void barrierDeletesTheSelectedBanner() {
		selectRed();
		click(5, ClickType.LEFT);
		// The blue banner moves up to slot 0.
		assertEquals(List.of(List.of(new ItemStack(Material.BLUE_BANNER))), pages());
		assertInstanceOf(BannerStorer.class, player.getOpenInventory().getHolder());
		assertShows(0);
		assertEquals(ChatColor.GREEN + "Player has successfully deleted Banner: ", player.getMessages().get(2));
	}

	@Test
	void keyboardTypesAndAppliesTheName() {
		selectRed();
		click(3, ClickType.LEFT);
		assertInstanceOf(BannerName.class, player.getOpenInventory().getHolder());
		// The six key clicks are expected to leave "A" and "c" as the name, each preceded by its
		// own gold code.
		click(0, ClickType.SHIFT_LEFT);
		click(1, ClickType.LEFT);
		click(2, ClickType.RIGHT);
		click(3, ClickType.RIGHT);
		click(26, ClickType.RIGHT);
		click(26, ClickType.LEFT);
		assertEquals(ChatColor.GOLD + "A" + ChatColor.GOLD + "c", pages().get(0).get(0).getItemMeta().getDisplayName());
		// The typed text is expected to be emptied once the name is applied.
		assertEquals("", main.Events.Data);
		assertInstanceOf(BannerStorer.class, player.getOpenInventory().getHolder());
	}

	@Test
	void signedBookRenamesAndUnsignedBookDoesNot() {
		selectRed();
		// Only a signed book whose page starts with "Select Name: " renames the banner. An empty
		// unsigned book, a signed book with other text, and an unsigned book with the right text
		// all leave it unnamed.
		Bukkit.getPluginManager().callEvent(new PlayerEditBookEvent(player, new BookMeta(), false));
		Bukkit.getPluginManager().callEvent(new PlayerEditBookEvent(player, new BookMeta("My diary"), true));
		Bukkit.getPluginManager().callEvent(new PlayerEditBookEvent(player, new BookMeta("Select Name: Flag"), false));
		assertEquals("", pages().get(0).get(0).getItemMeta().getDisplayName());
		Bukkit.getPluginManager().callEvent(new PlayerEditBookEvent(player, new BookMeta("Select Name: Flag"), true));
		assertEquals("Flag", pages().get(0).get(0).getItemMeta().getDisplayName());
		assertEquals(ChatColor.GREEN + "Successfully edited the banner", player.getMessages().get(2));
		assertInstanceOf(BannerStorer.class, player.getOpenInventory().getHolder());
		// This reselects the renamed banner and deletes it, so the next signed book has no banner
		// to rename and changes nothing.
		click(0, ClickType.RIGHT);
		click(5, ClickType.LEFT);
		Bukkit.getPluginManager().callEvent(new PlayerEditBookEvent(player, new BookMeta("Select Name: Gone"), true));
		assertEquals(List.of(List.of(new ItemStack(Material.BLUE_BANNER))), pages());
	}

	@Test
	void menuClicksAreCancelledAndOutsideClicksIgnored() {
		selectRed();
		// Slot 4 of the editor is empty, yet the click is still cancelled.
		assertTrue(click(4, ClickType.LEFT).isCancelled());
		click(3, ClickType.LEFT);
		assertTrue(click(0, ClickType.LEFT).isCancelled());
		Bukkit.dispatchCommand(player, "banners");
		assertTrue(click(40, ClickType.LEFT).isCancelled());
		assertTrue(click(1, ClickType.LEFT).isCancelled());
		// The banner stays in slot 1: the cancelled click does not remove it from the menu.
		assertNotNull(player.getOpenInventory().getItem(1));
		player.openInventory(null);
		// With nothing open, the click has no inventory and is left alone.
		assertFalse(click(0, ClickType.LEFT).isCancelled());
	}

	@Test
	void bannersPersistAcrossAStart() throws Exception {
		store(new ItemStack(Material.RED_BANNER), Action.RIGHT_CLICK_AIR);
		ItemStack stored = pages().get(0).get(0);
		ItemMeta meta = stored.getItemMeta();
		// The lore goes on the stored stack directly, outside the plug-in, so it survives only if
		// the later save writes the page's stacks as they are.
		meta.setLore(List.of(ChatColor.YELLOW + "Old flag"));
		stored.setItemMeta(meta);
		Bukkit.dispatchCommand(player, "banners");
		click(0, ClickType.RIGHT);
		Bukkit.getPluginManager().callEvent(new PlayerEditBookEvent(player, new BookMeta("Select Name: Flag"), true));
		List<ItemStack> saved = List.of(pages().get(0).get(0).clone());
		// The same data folder is reused, and saveDefaultConfig keeps the existing config.yml, so
		// the page must come back from what the plug-in saved.
		start();
		assertEquals(List.of(saved), pages());
	}
}

/*
 * Runs the modal negotiation screen for player contracts, transfers, loans and sponsor deals,
 * switching its behaviour on an integer mode taken from the first element of a values array. A
 * caller builds that array with one of the static m_Open... helpers and passes it to
 * p_OnStartWithValues, which loads the deals or sponsor offers into fields, sets the three bottom
 * buttons and draws the first view. Each view method rebuilds m_ContractTable from scratch and
 * hands it to c_TGuiLib.m_MenuInput. p_OnUpdate then turns button, table and keyboard events into
 * bids, negotiation rounds or a final accept. p_OnUpdate returns -1 to close the screen, 1 after a
 * completed deal and 0 to stay open.
 */
package com.valberen.footballpocketmanager;

/**
 * All views share one m_ContractTable and one pair of deals, and no view method creates a deal
 * itself. The state that p_OnStartWithValues sets must therefore be in place before any view or
 * button handler runs.
 */
class c_TSubViewContract extends c_TGameScreen {

    /**
     * Two negotiation slots. Slot 0 holds the deal negotiated first: the player's own terms, a
     * sponsor deal, or the other team's fee when selling or lending. Slot 1 holds the selling
     * team's transfer or loan fee in modes 1 and 10. Slot 1 stays null when no team is involved,
     * and p_OnBuyPlayer treats that null by setting the team ID to -1.
     */
    c_TDeal[] m_ContractDeal = new c_TDeal[]{null, null};
    /**
     * Index into m_ContractDeal of the deal that is shown and negotiated; every view, keyboard
     * report and button press reads this slot. It moves from 0 to 1 only when the player terms are
     * accepted in modes 1 or 10 and slot 1 is filled.
     */
    int m_ContractCurrent = 0;
    /**
     * Mode from values[0], as produced by the m_Open... helpers: 1 buy or loan from a team, 2
     * sell, 3 extension, 4 main sponsor list, 5 trikot sponsor list, 6 sub sponsor list, 7 one
     * sponsor offer, 8 lend out, 9 show an existing sponsor deal, 10 contact a scouted player.
     */
    int m_ContractMode = 0;
    int m_ContractPlayerID = -1;
    c_myTableStruct m_ContractTable = null;
    /**
     * Sub-kind of a player deal. It picks the header title, the bank transfer reason and the
     * keyboard report id: 1 buy, 2 sell, 3 loan in, 4 extension, 5 lend out, 6 sell shown with the
     * buy-option label. It is -1 until a player mode sets it, and the sponsor modes leave the
     * previous value in place.
     */
    int m_SiteSetting = -1;
    /**
     * Sponsor offers paged through in modes 4 to 6, or the single offer of mode 7; other modes
     * keep the empty array that p_OnReset leaves.
     */
    c_TSponsorDeal[] m_ContractOfferList = new c_TSponsorDeal[0];
    /**
     * One-based page number, so page 1 reads element 0 of m_ContractOfferList. The arrow handlers
     * in p_OnUpdate keep it within 1..m_SiteMax.
     */
    int m_SiteCurrent = 1;
    /**
     * Length of m_ContractOfferList, shown as the right side of the "current/max" page counter in
     * the footer.
     */
    int m_SiteMax = 0;
    /**
     * values[1] in the sponsor modes. Mode 9 reads the sponsor deal at m_CurrentSlot - 1, and mode
     * 7 passes the slot on to p_AcceptSponsor.
     */
    int m_CurrentSlot = 0;
    /**
     * Other team in a player deal, -1 for none. p_OnBuyPlayer forces it to -1 when slot 1 is
     * empty, and the scout record and the transfer then carry -1 as the source team.
     */
    int m_ContractTeamID = -1;
    /**
     * Set only in mode 1 when values[4] is 2. On decline p_OnCancelOffer then returns the borrowed
     * player; on purchase p_OnBuyPlayer removes him from the borrowed list.
     */
    boolean m_ContractBuyOption = false;
    /**
     * Scout relevance from values[2] in mode 10. It is passed to the player's p_GetDeal and sets
     * the fee factor for players of strength 60 and below.
     */
    int m_ContractPlayerRelevance = -1;
    /**
     * In mode 1 this is the full asking price from values[3], which a loan passes to p_AcceptDeal.
     * In mode 8 it is what is left of the price after the lend fee is split off, which is later
     * passed to m_OnContractLend.
     */
    int m_ContractPrice = 0;
    /**
     * Sponsor of the single mode-7 offer, kept so the rejection and insolence alerts can show its
     * name.
     */
    int m_ContractSponsorID = -1;

    /**
     * Chains to the base constructor and then to p_OnCreate, which does nothing here; all real
     * setup waits for p_OnStartWithValues.
     */
    public final c_TSubViewContract m_TSubViewContract_new() {
        super.m_TGameScreen_new();
        p_OnCreate();
        return this;
    }

    @Override
    public final int p_OnCreate() {
        return 0;
    }

    /**
     * Only raises a flag, which p_OnUpdate consumes on its next call by returning -1. The back key
     * therefore closes the screen without running p_OnCancelOffer, unlike the decline button.
     */
    @Override
    public final int p_OnBackPressed() {
        m_BackPressed = true;
        return 0;
    }

    /**
     * Replaces m_ContractTable with a fresh eight-column layout; every view calls it first, so
     * cells added earlier are dropped. Columns 2 and 5 are only 4 wide and hold the separator
     * images, leaving six data columns of 125. That gives 6 × 125 + 2 × 4 = 758, the same width as
     * the footer's 12 + 64 + 606 + 64 + 12. With paging, footer cells 1 and 3 become arrow buttons
     * with values 80 and 81, which p_OnUpdate reads as table values.
     */
    public final c_myTableStruct p_OnCreateTable2( boolean withPaging, boolean keepFooter ) {
        c_myTableStruct previousTable;
        // The old table has to be captured before the field is overwritten below, because the
        // footer copy reads from it.
        if ( keepFooter ) {
            previousTable = m_ContractTable;
        } else {
            previousTable = null;
        }
        m_ContractTable = new c_myTableStruct().m_myTableStruct_new( 8, 6, 64, -1, 6, 1, new int[]{ 1, 2 }, -1 );
        m_ContractTable.p_SetCellWidth( new int[]{ 125, 125, 4, 125, 125, 4, 125, 125 } );
        m_ContractTable.p_AddHeader( new int[]{ 8, 64, 8, 734 }, 64, 3, -1 );
        m_ContractTable.p_AddFooter( new int[]{ 12, 64, 606, 64, 12 }, 64, 3, -1 );
        if ( withPaging ) {
            if ( keepFooter ) {
                // previousTable is non-null only when keepFooter is true, which is also the only
                // case that reaches these copies. Page turns from p_OnUpdate copy the arrow cells
                // over before they are added again.
                m_ContractTable.p_CopyFromTableFooter( previousTable, 1 );
                m_ContractTable.p_CopyFromTableFooter( previousTable, 3 );
            }

            m_ContractTable.p_AddButtonCellToFooter( 1, c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic( "sym_arrow" ), 80, 58, 58, 0.0f, c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic( "sym_arrow_red" ), 300, 5 );
            // Same arrow graphic as value 80, turned 180 degrees; value 80 steps a page back and
            // 81 a page forward.
            m_ContractTable.p_AddButtonCellToFooter( 3, c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic( "sym_arrow" ), 81, 58, 58, 180.0f, c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic( "sym_arrow_red" ), 300, 5 );
        }

        // Header cell 1 is the 64-wide slot for the contract symbol; each view puts its title into
        // header cell 3, the 734-wide cell.
        m_ContractTable.p_AddImageToHeader( 1, c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic( "sym_contract" ), 64, 64 );
        return null;
    }

    /**
     * Puts one of five smileys into cell (0, 3) from the current deal's happiness, in steps of 20.
     * For example, 80 and above gives smiley_5, 65 falls in the 60 to 79 band and gives smiley_4,
     * and anything below 20, negatives included, gives smiley_1. It writes into m_ContractTable,
     * so it must run after p_OnCreateTable2 and before p_EnableTable3 hands the table over.
     * m_ContractDeal[m_ContractCurrent] must also be non-null.
     */
    public final void p_OnUpdateHappiness() {
        int happiness = m_ContractDeal[m_ContractCurrent].p_GetHappiness();
        if ( happiness >= 80 ) {
            m_ContractTable.p_AddImageCell( 0, 3, c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic( "smiley_5" ), -1, -1, 1, -1 );
        } else if ( happiness >= 60 ) {
            m_ContractTable.p_AddImageCell( 0, 3, c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic( "smiley_4" ), -1, -1, 1, -1 );
        } else if ( happiness >= 40 ) {
            m_ContractTable.p_AddImageCell( 0, 3, c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic( "smiley_3" ), -1, -1, 1, -1 );
        } else if ( happiness >= 20 ) {
            m_ContractTable.p_AddImageCell( 0, 3, c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic( "smiley_2" ), -1, -1, 1, -1 );
        } else {
            m_ContractTable.p_AddImageCell( 0, 3, c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic( "smiley_1" ), -1, -1, 1, -1 );
        }

    }

    /**
     * Builds the player-terms view for mode 3 and for modes 1 and 10 while slot 0 is shown. Rows 0
     * to 2 describe the player, row 3 labels the claim and bid columns, and condition n (counting
     * from 1) fills row n + 3. The edit field of condition n gets id n + 97, so the first two
     * conditions map to 98 and 99, the only ids that p_ReportValue and p_OnUpdate act on.
     */
    public final void p_OnCreatePlayerContractView() {
        c_TTeamPlayer player = bb_gameconfig.g_GameSoccer.m__gameTmpPlayer.p_GetPlayer2( m_ContractPlayerID );
        p_OnCreateTable2( false, false );
        p_OnUpdateHappiness();
        String title;
        // Mode 3 is tested before m_SiteSetting. Mode 3 also sets m_SiteSetting to 4, so both
        // paths give the extension title. Settings 2 and 6 end with an empty title.
        if ( m_ContractMode == 3 ) {
            title = bb_gamefunction.g_fnGetWord( "str_contract_extension", "" );
        } else if ( m_SiteSetting == 1 ) {
            title = bb_gamefunction.g_fnGetWord( "str_contract_negotiation", "" ) + " (" + bb_gamefunction.g_fnGetWord( "str_buy", "" ) + ")";
        } else if ( m_SiteSetting == 3 ) {
            title = bb_gamefunction.g_fnGetWord( "str_contract_negotiation", "" ) + " (" + bb_gamefunction.g_fnGetWord( "str_borrow", "" ) + ")";
        } else if ( m_SiteSetting == 4 ) {
            title = bb_gamefunction.g_fnGetWord( "str_contract_extension", "" );
        } else if ( m_SiteSetting == 5 ) {
            title = bb_gamefunction.g_fnGetWord( "str_contract_negotiation", "" ) + " (" + bb_gamefunction.g_fnGetWord( "str_lend", "" ) + ")";
        } else {
            title = "";
        }

        m_ContractTable.p_AddTextCellToHeader( 3, "txtblack", 3, 8, 1, 2, title, -1, 0 );
        m_ContractTable.p_AddTextCell( 0, 0, "txtblack", 3, 8, 3, 2, bb_gamefunction.g_fnGetWord( "str_name", "" ) + ":", -1, 0, -1 );
        m_ContractTable.p_AddTextCell( 1, 0, "txtblack", 3, 8, 1, 2, player.p_GetFullName() + " (" + String.valueOf( player.p_GetAge() ) + ")", 6, 10, -1 );
        m_ContractTable.p_AddTextCell( 6, 0, "txtblack", 3, 8, 3, 2, bb_gamefunction.g_fnGetWord( "str_talent", "" ) + ":", -1, 0, -1 );
        m_ContractTable.p_AddImageCell( 7, 0, player.p_GetTalentImage(), -1, -1, -1, -1 );
        m_ContractTable.p_AddTextCell( 0, 1, "txtblack", 3, 8, 3, 2, bb_gamefunction.g_fnGetWord( "str_shpos", "" ) + ":", -1, 0, -1 );
        m_ContractTable.p_AddTextCell( 1, 1, "txtblack", 3, 8, 1, 2, bb_gamefunction.g_fnPlayerGetPositionAsString( player.p_GetPosition(), "??" ), -1, 10, -1 );
        // One cell spanning from column 3 combines the strength text, the total strength in
        // parentheses and the preferred foot, with "-" when g_fnPlayerFootAsString has no text for
        // it.
        m_ContractTable.p_AddTextCell( 3, 1, "txtblack", 3, 8, 2, 2, bb_gamefunction.g_fnGetWord( "str_shstrength", "" ) + ":" + player.p_GetStrengthAsString() + " (" + String.valueOf( player.p_GetTotalStrength() ) + ") / FT: " + bb_gamefunction.g_fnPlayerFootAsString( player.m_plFoot, "-" ), 4, 0, -1 );
        m_ContractTable.p_AddTextCell( 3, 2, "txtblack", 3, 8, 3, 2, bb_gamefunction.g_fnGetWord( "str_marketvalue", "" ) + ": ", 1, 0, -1 );
        m_ContractTable.p_AddTextCell( 6, 2, "txtblack", 3, 8, 2, 2, bb_textfunction.g_fnTextNumber2Decimal( player.p_GetMarketValue() ) + bb_textfunction.g_fnMoneyChar(), 1, 0, -1 );
        m_ContractTable.p_AddTextCell( 3, 3, "txtblack", 3, 8, 2, 2, bb_gamefunction.g_fnGetWord( "str_claim", "" ) + ":", 1, 0, -1 );
        m_ContractTable.p_AddTextCell( 6, 3, "txtblack", 3, 8, 2, 2, bb_gamefunction.g_fnGetWord( "str_bid", "" ) + ":", 1, 0, -1 );
        m_ContractTable.p_AddImageCell( 2, 3, c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic( "tablelist_64_trenner" ), -1, -1, -1, -1 );
        m_ContractTable.p_AddImageCell( 5, 3, c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic( "tablelist_64_trenner" ), -1, -1, -1, -1 );
        // Starts true and is cleared by any condition whose p_CanAccept is false; after the loop
        // it decides whether the dice button stays usable.
        boolean allAccepted = true;
        // Counting from 1 matches the row (index + 3) and id (index + 97) arithmetic. A deal with
        // zero conditions leaves rows 4 and up empty and allAccepted true.
        for ( int index = 1; index <= m_ContractDeal[m_ContractCurrent].m_dealConditionSum; index = index + 1 ) {
            c_TDealCondition condition = m_ContractDeal[m_ContractCurrent].m_dealCondition[index - 1];
            m_ContractTable.p_AddImageCell( 2, index + 3, c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic( "tablelist_64_trenner" ), -1, -1, -1, -1 );
            m_ContractTable.p_AddImageCell( 5, index + 3, c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic( "tablelist_64_trenner" ), -1, -1, -1, -1 );
            // Only types 2 (duration) and 1 (salary per year) get a label; any other type still
            // shows its claim and bid but has no text in column 0.
            if ( condition.m_conType == 2 ) {
                m_ContractTable.p_AddTextCell( 0, index + 3, "txtblack", 3, 8, 3, 2, bb_gamefunction.g_fnGetWord( "str_duration", "" ) + ":", 1, 4, -1 );
            } else if ( condition.m_conType == 1 ) {
                m_ContractTable.p_AddTextCell( 0, index + 3, "txtblack", 3, 8, 3, 2, bb_gamefunction.g_fnGetWord( "str_salary", "" ) + "/" + bb_gamefunction.g_fnGetWord( "str_year", "" ) + ":", 1, 4, -1 );
            }

            m_ContractTable.p_AddTextCell( 3, index + 3, "txtblack", 3, 8, 2, 2, condition.p_GetClaimAsString(), 1, 0, -1 );
            // Acceptable conditions get the editfield48_3 background and others editfield48_4.
            // Both carry the same id and white bid text, so only the look tells them apart.
            if ( condition.p_CanAccept() ) {
                m_ContractTable.p_AddEditField( 6, index + 3, c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic( "editfield48_3" ), null, index + 97, 8, 16, 1, 8 );
                m_ContractTable.p_AddTextCell( 6, index + 3, "txtwhite", 3, 8, 2, 2, condition.p_GetBidAsString(), 1, 0, -1 );
            } else {
                m_ContractTable.p_AddEditField( 6, index + 3, c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic( "editfield48_4" ), null, index + 97, 8, 16, 1, 8 );
                m_ContractTable.p_AddTextCell( 6, index + 3, "txtwhite", 3, 8, 2, 2, condition.p_GetBidAsString(), 1, 0, -1 );
                allAccepted = false;
            }

        }

        m_ContractTable.p_SetColor( 3, 3 );
        // The table is handed to the menu only after all cells are added, since later p_Add calls
        // on m_ContractTable would go into a table the GUI already holds.
        c_TGuiLib.m_MenuInput.p_EnableTable3( m_ContractTable, 110, -90, false, -1 );
        // Button slot 1 holds the sym_dice button that p_OnStartWithValues sets in every
        // negotiating mode. It is unlocked while at least one condition is still unacceptable and
        // locked once all are, leaving decline and accept.
        if ( !allAccepted ) {
            c_TGuiLib.m_MenuInput.p_UnlockButton( 1 );
        } else {
            c_TGuiLib.m_MenuInput.p_LockButton( 1 );
        }

    }

    /**
     * Sets the three button slots for the sponsor modes; player modes match no branch and keep the
     * buttons set by p_OnStartWithValues. In modes 4 to 6, slot 1 (website) shows only when the
     * current offer has a non-empty URL, and slot 2 only when that offer is active. It reads
     * m_ContractOfferList[m_SiteCurrent - 1], so the page index must be set first.
     */
    public final void p_OnUpdateSponsorButtons() {
        if ( m_ContractMode == 4 ) {
            c_TGuiLib.m_MenuInput.p_EnableButton2( 0, "sym_decline", 360, 584, 0 );
            if ( m_ContractOfferList[m_SiteCurrent - 1].p_GetWebsiteUrl().compareTo( "" ) != 0 ) {
                // Mode 4 also prints a marker line for each outcome of the website check; modes 5
                // and 6 run the same check without printing.
                bb_std_lang.print( "webseite" );
                c_TGuiLib.m_MenuInput.p_EnableButton2( 1, "sym_web", 480, 584, 0 );
            } else {
                bb_std_lang.print( "Keine Webseite.." );
                c_TGuiLib.m_MenuInput.p_DisableButton2( 1 );
            }

            if ( m_ContractOfferList[m_SiteCurrent - 1].p_IsActive() ) {
                c_TGuiLib.m_MenuInput.p_EnableButton2( 2, "sym_accept", 600, 584, 0 );
            } else {
                c_TGuiLib.m_MenuInput.p_DisableButton2( 2 );
            }

        } else if ( m_ContractMode == 5 ) {
            c_TGuiLib.m_MenuInput.p_EnableButton2( 0, "sym_decline", 360, 584, 0 );
            if ( m_ContractOfferList[m_SiteCurrent - 1].p_GetWebsiteUrl().compareTo( "" ) != 0 ) {
                c_TGuiLib.m_MenuInput.p_EnableButton2( 1, "sym_web", 480, 584, 0 );
            } else {
                c_TGuiLib.m_MenuInput.p_DisableButton2( 1 );
            }

            if ( m_ContractOfferList[m_SiteCurrent - 1].p_IsActive() ) {
                c_TGuiLib.m_MenuInput.p_EnableButton2( 2, "sym_accept", 600, 584, 0 );
            } else {
                c_TGuiLib.m_MenuInput.p_DisableButton2( 2 );
            }

        } else if ( m_ContractMode == 6 ) {
            c_TGuiLib.m_MenuInput.p_EnableButton2( 0, "sym_decline", 360, 584, 0 );
            if ( m_ContractOfferList[m_SiteCurrent - 1].p_GetWebsiteUrl().compareTo( "" ) != 0 ) {
                c_TGuiLib.m_MenuInput.p_EnableButton2( 1, "sym_web", 480, 584, 0 );
            } else {
                c_TGuiLib.m_MenuInput.p_DisableButton2( 1 );
            }

            if ( m_ContractOfferList[m_SiteCurrent - 1].p_IsActive() ) {
                // Mode 6 puts sym_dice in slot 2 because pressing it does not accept but reopens
                // this screen as mode 7 to negotiate the selected offer.
                c_TGuiLib.m_MenuInput.p_EnableButton2( 2, "sym_dice", 600, 584, 0 );
            } else {
                c_TGuiLib.m_MenuInput.p_DisableButton2( 2 );
            }

        } else if ( m_ContractMode == 9 ) {
            // Mode 9 reads the sponsor deal stored at m_CurrentSlot - 1 (slot 1 reads index 0)
            // instead of the offer list. It leaves slot 0 as it is and always enables slot 2,
            // whose press in p_OnUpdate closes the screen.
            if ( bb_gameconfig.g_GameSoccer.m__Sponsor.p_GetSponsorDeal( m_CurrentSlot - 1 ).p_GetWebsiteUrl().compareTo( "" ) != 0 ) {
                c_TGuiLib.m_MenuInput.p_EnableButton2( 1, "sym_web", 480, 584, 0 );
            } else {
                c_TGuiLib.m_MenuInput.p_DisableButton2( 1 );
            }

            c_TGuiLib.m_MenuInput.p_EnableButton2( 2, "sym_accept", 600, 584, 0 );
        }

    }

    /**
     * Shows one sponsor offer per page, or a single fixed deal. With fixedDeal set (mode 9) the
     * table has no arrows and no page counter; otherwise the deal is the offer at m_SiteCurrent -
     * 1. keepFooter is true only when p_OnUpdate turns a page. The amount fields are edit-field
     * graphics with id -1, so tapping them never reaches the 98/99 keyboard path.
     */
    public final void p_OnCreateMainSponsorView( boolean keepFooter, c_TSponsorDeal fixedDeal ) {
        c_TSponsorDeal deal;
        boolean isFixed;
        if ( fixedDeal != null ) {
            p_OnCreateTable2( false, false );
            isFixed = true;
            deal = fixedDeal;
        } else {
            p_OnCreateTable2( true, keepFooter );
            isFixed = false;
            deal = m_ContractOfferList[m_SiteCurrent - 1];
        }

        // A type-4 entry is shown as an advert. It gets only the literal header, the page counter
        // and the ad banner from g_GameAdManager, then the table and buttons are enabled and the
        // method returns early, so none of the sponsor rows below are added.
        if ( deal.p_GetType() == 4 ) {
            m_ContractTable.p_AddTextCellToHeader( 3, "txtblack", 3, 8, 1, 2, "WERBUNG", -1, 0 );
            if ( !isFixed ) {
                m_ContractTable.p_AddTextCellToFooter( 2, "txtblack", 3, 8, 2, 2, String.valueOf( m_SiteCurrent ) + "/" + String.valueOf( m_SiteMax ) );
            }

            c_TGuiLib.m_MenuInput.p_DisableSponsorImage();
            c_TGuiLib.m_MenuInput.p_EnableAdvertisingImage( bb_gamead.g_GameAdManager.p_GetBanner() );
            c_TGuiLib.m_MenuInput.p_EnableTable3( m_ContractTable, 110, -90, false, -1 );
            p_OnUpdateSponsorButtons();
            return;
        } else {
            // Swaps the ad banner for the sponsor's picture, named from the sponsor id; sponsor
            // 12, for example, loads "sponsor_12".
            c_TGuiLib.m_MenuInput.p_DisableAdvertisingImage();
            c_TGuiLib.m_MenuInput.p_EnableSponsorImage( "sponsor_" + String.valueOf( deal.m_SponsorID ) );
            if ( deal.p_IsMainSponsor() ) {
                m_ContractTable.p_AddTextCellToHeader( 3, "txtblack", 3, 8, 1, 2, bb_gamefunction.g_fnGetWord( "str_viewfinance_sp1", "" ), -1, 0 );
            } else {
                m_ContractTable.p_AddTextCellToHeader( 3, "txtblack", 3, 8, 1, 2, bb_gamefunction.g_fnGetWord( "str_viewfinance_sp3", "" ), -1, 0 );
            }

        }

        m_ContractTable.p_AddTextCell( 1, 0, "txtblack", 3, 8, 1, 2, bb_gameconfig.g_GameSoccer.m__gameTmpSponsor.p_GetName2( deal.m_SponsorID ), 6, 10, -1 );
        m_ContractTable.p_AddTextCell( 1, 1, "txtblack", 3, 8, 1, 2, bb_gameconfig.g_GameSoccer.m__gameTmpSponsor.p_GetDescription( deal.m_SponsorID ), 6, 10, -1 );
        // A main sponsor fills rows 2 to 5 with the monthly income and three bonuses, each
        // formatted by the deal with the money sign. Other active offers show only monthly income
        // and contract length in rows 4 and 5. Inactive offers get a red literal in row 3 instead.
        if ( deal.p_IsMainSponsor() ) {
            m_ContractTable.p_AddImageCell( 2, 2, c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic( "tablelist_64_trenner" ), -1, -1, -1, -1 );
            m_ContractTable.p_AddImageCell( 2, 3, c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic( "tablelist_64_trenner" ), -1, -1, -1, -1 );
            m_ContractTable.p_AddImageCell( 2, 4, c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic( "tablelist_64_trenner" ), -1, -1, -1, -1 );
            m_ContractTable.p_AddImageCell( 2, 5, c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic( "tablelist_64_trenner" ), -1, -1, -1, -1 );
            m_ContractTable.p_AddTextCell( 0, 2, "txtblack", 3, 8, 3, 2, bb_gamefunction.g_fnGetWord( "str_plbonus", "" ), 1, 10, -1 );
            m_ContractTable.p_SetColor( 2, 3 );
            m_ContractTable.p_AddTextCell( 3, 2, "txtblack", 3, 8, 3, 2, bb_gamefunction.g_fnGetWord( "str_monthly", "" ) + ":", 1, 10, -1 );
            m_ContractTable.p_AddTextCell( 3, 3, "txtblack", 3, 8, 3, 2, bb_gamefunction.g_fnGetWord( "bonus_win", "" ) + ":", 1, 10, -1 );
            m_ContractTable.p_AddTextCell( 3, 4, "txtblack", 3, 8, 3, 2, bb_gamefunction.g_fnGetWord( "bonus_schampion", "" ) + ":", 1, 10, -1 );
            m_ContractTable.p_AddTextCell( 3, 5, "txtblack", 3, 8, 3, 2, bb_gamefunction.g_fnGetWord( "bonus_relegate", "" ) + ":", 1, 10, -1 );
            m_ContractTable.p_AddEditField( 6, 2, c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic( "editfield48" ), null, -1, 8, 16, 1, 8 );
            m_ContractTable.p_AddEditField( 6, 3, c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic( "editfield48" ), null, -1, 8, 16, 1, 8 );
            m_ContractTable.p_AddEditField( 6, 4, c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic( "editfield48" ), null, -1, 8, 16, 1, 8 );
            m_ContractTable.p_AddEditField( 6, 5, c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic( "editfield48" ), null, -1, 8, 16, 1, 8 );
            m_ContractTable.p_AddTextCell( 6, 2, "txtblack", 3, 8, 2, 2, deal.p_GetMonthlyIncome2( bb_textfunction.g_fnMoneyChar() ), 1, 0, -1 );
            m_ContractTable.p_AddTextCell( 6, 3, "txtblack", 3, 8, 2, 2, deal.p_GetWinBonus( bb_textfunction.g_fnMoneyChar() ), 1, 0, -1 );
            m_ContractTable.p_AddTextCell( 6, 4, "txtblack", 3, 8, 2, 2, deal.p_GetLeagueWinBonus( bb_textfunction.g_fnMoneyChar() ), 1, 0, -1 );
            m_ContractTable.p_AddTextCell( 6, 5, "txtblack", 3, 8, 2, 2, deal.p_GetRelegationBonus( bb_textfunction.g_fnMoneyChar() ), 1, 0, -1 );
        } else if ( deal.p_IsActive() ) {
            m_ContractTable.p_AddImageCell( 2, 3, c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic( "tablelist_64_trenner" ), -1, -1, -1, -1 );
            m_ContractTable.p_AddImageCell( 2, 4, c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic( "tablelist_64_trenner" ), -1, -1, -1, -1 );
            m_ContractTable.p_AddImageCell( 2, 5, c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic( "tablelist_64_trenner" ), -1, -1, -1, -1 );
            m_ContractTable.p_AddTextCell( 0, 3, "txtblack", 3, 8, 3, 2, bb_gamefunction.g_fnGetWord( "str_plbonus", "" ), 1, 10, -1 );
            m_ContractTable.p_SetColor( 3, 3 );
            m_ContractTable.p_AddTextCell( 3, 4, "txtblack", 3, 8, 3, 2, bb_gamefunction.g_fnGetWord( "str_monthly", "" ) + ":", 1, 10, -1 );
            m_ContractTable.p_AddTextCell( 3, 5, "txtblack", 3, 8, 3, 2, bb_gamefunction.g_fnGetWord( "str_duration", "" ) + ":", 1, 10, -1 );
            m_ContractTable.p_AddEditField( 6, 4, c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic( "editfield48" ), null, -1, 8, 16, 1, 8 );
            m_ContractTable.p_AddEditField( 6, 5, c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic( "editfield48" ), null, -1, 8, 16, 1, 8 );
            m_ContractTable.p_AddTextCell( 6, 4, "txtblack", 3, 8, 2, 2, deal.p_GetMonthlyIncome2( bb_textfunction.g_fnMoneyChar() ), 1, 0, -1 );
            m_ContractTable.p_AddTextCell( 6, 5, "txtblack", 3, 8, 2, 2, deal.p_GetContractLength(), 1, 0, -1 );
        } else {
            m_ContractTable.p_AddTextCell( 1, 3, "txtred", 3, 8, 1, 2, "KEIN ANGEBOT!", 6, 10, -1 );
            m_ContractTable.p_SetColor( 3, 3 );
        }

        // The footer counter reads, for example, "3/7" on the third of seven offers; fixed deals
        // have no footer arrows, so they get no counter either.
        if ( !isFixed ) {
            m_ContractTable.p_AddTextCellToFooter( 2, "txtblack", 3, 8, 2, 2, String.valueOf( m_SiteCurrent ) + "/" + String.valueOf( m_SiteMax ) );
        }

        // The buttons are updated after the table because p_OnUpdateSponsorButtons reads the same
        // current offer and replaces whatever slots the previous page enabled.
        c_TGuiLib.m_MenuInput.p_EnableTable3( m_ContractTable, 110, -90, false, -1 );
        p_OnUpdateSponsorButtons();
    }

    /**
     * Negotiation view for mode 7. Here m_ContractOfferList holds exactly one offer, and slot 0
     * holds the deal returned by that offer's p_GetDeal2. It follows the player view's claim and
     * bid layout and edit-field ids, with its own labels for the condition types.
     */
    public final void p_OnCreateSponsorDealView() {
        p_OnCreateTable2( false, false );
        p_OnUpdateHappiness();
        c_TGuiLib.m_MenuInput.p_EnableSponsorImage( "sponsor_" + String.valueOf( m_ContractOfferList[0].m_SponsorID ) );
        // Sponsor type 3 gets the sub-contract title; every other type gets the trikot-contract
        // title.
        if ( m_ContractOfferList[0].m_SponsorType == 3 ) {
            m_ContractTable.p_AddTextCellToHeader( 3, "txtblack", 3, 8, 1, 2, bb_gamefunction.g_fnGetWord( "str_subcontract", "" ), -1, 0 );
        } else {
            m_ContractTable.p_AddTextCellToHeader( 3, "txtblack", 3, 8, 1, 2, bb_gamefunction.g_fnGetWord( "str_trikotcontract", "" ), -1, 0 );
        }

        m_ContractTable.p_AddTextCell( 1, 0, "txtblack", 3, 8, 1, 2, bb_gameconfig.g_GameSoccer.m__gameTmpSponsor.p_GetName2( m_ContractOfferList[0].m_SponsorID ), 6, 10, -1 );
        m_ContractTable.p_AddTextCell( 3, 3, "txtblack", 3, 8, 2, 2, bb_gamefunction.g_fnGetWord( "str_claim", "" ) + ":", 1, 0, -1 );
        m_ContractTable.p_AddTextCell( 6, 3, "txtblack", 3, 8, 2, 2, bb_gamefunction.g_fnGetWord( "str_bid", "" ) + ":", 1, 0, -1 );
        m_ContractTable.p_AddImageCell( 2, 3, c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic( "tablelist_64_trenner" ), -1, -1, -1, -1 );
        m_ContractTable.p_AddImageCell( 5, 3, c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic( "tablelist_64_trenner" ), -1, -1, -1, -1 );
        boolean allAccepted = true;
        for ( int index = 1; index <= m_ContractDeal[m_ContractCurrent].m_dealConditionSum; index = index + 1 ) {
            c_TDealCondition condition = m_ContractDeal[m_ContractCurrent].m_dealCondition[index - 1];
            m_ContractTable.p_AddImageCell( 2, index + 3, c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic( "tablelist_64_trenner" ), -1, -1, -1, -1 );
            m_ContractTable.p_AddImageCell( 5, index + 3, c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic( "tablelist_64_trenner" ), -1, -1, -1, -1 );
            // Type 4 is labelled as duration and type 3 as bonus per month; other types get no
            // label.
            if ( condition.m_conType == 4 ) {
                m_ContractTable.p_AddTextCell( 0, index + 3, "txtblack", 3, 8, 3, 2, bb_gamefunction.g_fnGetWord( "str_duration", "" ) + ":", 1, 4, -1 );
            } else if ( condition.m_conType == 3 ) {
                m_ContractTable.p_AddTextCell( 0, index + 3, "txtblack", 3, 8, 3, 2, bb_gamefunction.g_fnGetWord( "str_bonusmonth", "" ) + ":", 1, 4, -1 );
            }

            m_ContractTable.p_AddTextCell( 3, index + 3, "txtblack", 3, 8, 2, 2, condition.p_GetClaimAsString(), 1, 0, -1 );
            if ( condition.p_CanAccept() ) {
                m_ContractTable.p_AddEditField( 6, index + 3, c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic( "editfield48_3" ), null, index + 97, 8, 16, 1, 8 );
                m_ContractTable.p_AddTextCell( 6, index + 3, "txtwhite", 3, 8, 2, 2, condition.p_GetBidAsString(), 1, 0, -1 );
            } else {
                m_ContractTable.p_AddEditField( 6, index + 3, c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic( "editfield48_4" ), null, index + 97, 8, 16, 1, 8 );
                m_ContractTable.p_AddTextCell( 6, index + 3, "txtwhite", 3, 8, 2, 2, condition.p_GetBidAsString(), 1, 0, -1 );
                allAccepted = false;
            }

        }

        m_ContractTable.p_SetColor( 3, 3 );
        c_TGuiLib.m_MenuInput.p_EnableTable3( m_ContractTable, 110, -90, false, -1 );
        // Same rule as the player view: the dice button in slot 1 is usable only while some
        // condition is still unacceptable.
        if ( !allAccepted ) {
            c_TGuiLib.m_MenuInput.p_UnlockButton( 1 );
        } else {
            c_TGuiLib.m_MenuInput.p_LockButton( 1 );
        }

    }

    /**
     * Fee view for modes 2 and 8 and for slot 1 of modes 1 and 10. Rows 0 to 2 show the other team
     * with its country image, then the player with talent, strength and market value. Conditions
     * start at row 4, labelled by type: 5 buy price, 6 sell price, 7 and 8 loan price.
     * p_OnUpdateHappiness reads the deal now shown, which in modes 1 and 10 is the team's deal in
     * slot 1.
     */
    public final void p_OnCreateTransferFeeView() {
        c_TTeamPlayer player = bb_gameconfig.g_GameSoccer.m__gameTmpPlayer.p_GetPlayer2( m_ContractPlayerID );
        p_OnCreateTable2( false, false );
        p_OnUpdateHappiness();
        // A setting of 4 or -1 matches no branch here, so the header keeps only its image and gets
        // no title.
        if ( m_SiteSetting == 1 ) {
            m_ContractTable.p_AddTextCellToHeader( 3, "txtblack", 3, 8, 1, 2, bb_gamefunction.g_fnGetWord( "str_contract_buy", "" ), -1, 0 );
        } else if ( m_SiteSetting == 2 ) {
            m_ContractTable.p_AddTextCellToHeader( 3, "txtblack", 3, 8, 1, 2, bb_gamefunction.g_fnGetWord( "str_contract_sell", "" ), -1, 0 );
        } else if ( m_SiteSetting == 3 ) {
            m_ContractTable.p_AddTextCellToHeader( 3, "txtblack", 3, 8, 1, 2, bb_gamefunction.g_fnGetWord( "str_contract_loan", "" ), -1, 0 );
        } else if ( m_SiteSetting == 5 ) {
            m_ContractTable.p_AddTextCellToHeader( 3, "txtblack", 3, 8, 1, 2, bb_gamefunction.g_fnGetWord( "str_contract_lend", "" ), -1, 0 );
        } else if ( m_SiteSetting == 6 ) {
            m_ContractTable.p_AddTextCellToHeader( 3, "txtblack", 3, 8, 1, 2, bb_gamefunction.g_fnGetWord( "str_contract_sell", "" ) + " (" + bb_gamefunction.g_fnGetWord( "str_contract_buyoption", "" ) + ")", -1, 0 );
        }

        m_ContractTable.p_AddTextCell( 0, 0, "txtblack", 3, 8, 3, 2, bb_gamefunction.g_fnGetWord( "str_contract_team", "" ) + ":", -1, 0, -1 );
        // p_GetTeam is dereferenced for the country image, so m_ContractTeamID must name an
        // existing team whenever this view is drawn.
        m_ContractTable.p_AddImageTextCell( 1, 0, 0, -15, 64, 2, "txtblack", 3, 8, bb_gameconfig.g_GameSoccer.m__gameTmpTeam.p_GetTeamName( m_ContractTeamID ), bb_gameconfig.g_GameCountryList.p_GetCountryImage( bb_gameconfig.g_GameSoccer.m__gameTmpTeam.p_GetTeam( m_ContractTeamID ).m_tCountryID ), 6, false );
        m_ContractTable.p_AddTextCell( 0, 1, "txtblack", 3, 8, 3, 2, bb_gamefunction.g_fnGetWord( "str_player", "" ) + ":", -1, 0, -1 );
        m_ContractTable.p_AddTextCell( 1, 1, "txtblack", 3, 8, 1, 2, player.p_GetFullName() + " (" + String.valueOf( player.p_GetAge() ) + ")", 6, 10, -1 );
        m_ContractTable.p_AddTextCell( 6, 1, "txtblack", 3, 8, 3, 2, bb_gamefunction.g_fnGetWord( "str_talent", "" ) + ":", -1, 0, -1 );
        m_ContractTable.p_AddImageCell( 7, 1, player.p_GetTalentImage(), -1, -1, -1, -1 );
        m_ContractTable.p_AddTextCell( 0, 2, "txtblack", 3, 8, 3, 2, bb_gamefunction.g_fnGetWord( "str_strength", "" ) + ":", -1, 0, -1 );
        m_ContractTable.p_AddTextCell( 1, 2, "txtblack", 3, 8, 2, 2, String.valueOf( player.p_GetTotalStrength() ), -1, 0, -1 );
        m_ContractTable.p_AddTextCell( 3, 2, "txtblack", 3, 8, 3, 2, bb_gamefunction.g_fnGetWord( "str_marketvalue", "" ) + ":", 1, 0, -1 );
        m_ContractTable.p_AddTextCell( 6, 2, "txtblack", 3, 8, 2, 2, bb_textfunction.g_fnTextNumber2Decimal( player.p_GetMarketValue() ) + bb_textfunction.g_fnMoneyChar(), 1, 0, -1 );
        m_ContractTable.p_AddTextCell( 3, 3, "txtblack", 3, 8, 2, 2, bb_gamefunction.g_fnGetWord( "str_claim", "" ) + ":", 1, 0, -1 );
        m_ContractTable.p_AddTextCell( 6, 3, "txtblack", 3, 8, 2, 2, bb_gamefunction.g_fnGetWord( "str_bid", "" ) + ":", 1, 0, -1 );
        m_ContractTable.p_AddImageCell( 2, 3, c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic( "tablelist_64_trenner" ), -1, -1, -1, -1 );
        m_ContractTable.p_AddImageCell( 5, 3, c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic( "tablelist_64_trenner" ), -1, -1, -1, -1 );
        // Same accept tracking as the other views, now over the fee conditions of the shown deal.
        boolean allAccepted = true;
        for ( int index = 1; index <= m_ContractDeal[m_ContractCurrent].m_dealConditionSum; index = index + 1 ) {
            c_TDealCondition condition = m_ContractDeal[m_ContractCurrent].m_dealCondition[index - 1];
            m_ContractTable.p_AddImageCell( 2, index + 3, c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic( "tablelist_64_trenner" ), -1, -1, -1, -1 );
            m_ContractTable.p_AddImageCell( 5, index + 3, c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic( "tablelist_64_trenner" ), -1, -1, -1, -1 );
            if ( condition.m_conType == 5 ) {
                m_ContractTable.p_AddTextCell( 0, index + 3, "txtblack", 3, 8, 3, 2, bb_gamefunction.g_fnGetWord( "str_buyprice", "" ) + ":", 1, 4, -1 );
            } else if ( condition.m_conType == 6 ) {
                m_ContractTable.p_AddTextCell( 0, index + 3, "txtblack", 3, 8, 3, 2, bb_gamefunction.g_fnGetWord( "str_sellprice", "" ) + ":", 1, 4, -1 );
            } else if ( condition.m_conType == 7 ) {
                m_ContractTable.p_AddTextCell( 0, index + 3, "txtblack", 3, 8, 3, 2, bb_gamefunction.g_fnGetWord( "str_loanprice", "" ) + ":", 1, 4, -1 );
            } else if ( condition.m_conType == 8 ) {
                m_ContractTable.p_AddTextCell( 0, index + 3, "txtblack", 3, 8, 3, 2, bb_gamefunction.g_fnGetWord( "str_loanprice", "" ) + ":", 1, 4, -1 );
            }

            m_ContractTable.p_AddTextCell( 3, index + 3, "txtblack", 3, 8, 2, 2, condition.p_GetClaimAsString(), 1, 0, -1 );
            if ( condition.p_CanAccept() ) {
                m_ContractTable.p_AddEditField( 6, index + 3, c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic( "editfield48_3" ), null, index + 97, 8, 16, 1, 8 );
                m_ContractTable.p_AddTextCell( 6, index + 3, "txtwhite", 3, 8, 2, 2, condition.p_GetBidAsString(), 1, 0, -1 );
            } else {
                m_ContractTable.p_AddEditField( 6, index + 3, c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic( "editfield48_4" ), null, index + 97, 8, 16, 1, 8 );
                m_ContractTable.p_AddTextCell( 6, index + 3, "txtwhite", 3, 8, 2, 2, condition.p_GetBidAsString(), 1, 0, -1 );
                allAccepted = false;
            }

        }

        m_ContractTable.p_SetColor( 3, 3 );
        c_TGuiLib.m_MenuInput.p_EnableTable3( m_ContractTable, 110, -90, false, -1 );
        if ( !allAccepted ) {
            c_TGuiLib.m_MenuInput.p_UnlockButton( 1 );
        } else {
            c_TGuiLib.m_MenuInput.p_LockButton( 1 );
        }

    }

    /**
     * Redraws the view that matches the mode, and in modes 1 and 10 the current step: slot 0 shows
     * the player's terms and slot 1 the team's fee. Mode 9 has no branch because
     * p_OnStartWithValues draws it directly. It runs after every bid, negotiation round, start or
     * confirmed alert, and each call rebuilds the table from scratch.
     */
    public final void p_OnUpdateContractView() {
        if ( m_ContractMode == 3 ) {
            // Only the extension mode hides the sponsor picture before its view; the other player
            // views leave the image setting as it is.
            c_TGuiLib.m_MenuInput.p_DisableSponsorImage();
            p_OnCreatePlayerContractView();
        } else if ( m_ContractMode == 4 ) {
            p_OnCreateMainSponsorView( false, null );
        } else if ( m_ContractMode == 5 ) {
            p_OnCreateMainSponsorView( false, null );
        } else if ( m_ContractMode == 6 ) {
            p_OnCreateMainSponsorView( false, null );
        } else if ( m_ContractMode == 7 ) {
            p_OnCreateSponsorDealView();
        } else if ( m_ContractMode == 2 ) {
            p_OnCreateTransferFeeView();
        } else if ( m_ContractMode == 8 ) {
            p_OnCreateTransferFeeView();
        } else if ( m_ContractMode == 1 ) {
            if ( m_ContractCurrent == 0 ) {
                p_OnCreatePlayerContractView();
            } else if ( m_ContractCurrent == 1 ) {
                p_OnCreateTransferFeeView();
            }

        } else if ( m_ContractMode == 10 ) {
            if ( m_ContractCurrent == 0 ) {
                p_OnCreatePlayerContractView();
            } else if ( m_ContractCurrent == 1 ) {
                p_OnCreateTransferFeeView();
            }

        }

    }

    /**
     * Receives number-keyboard input. Id 98 writes the bid of condition 0 and id 99 that of
     * condition 1 of the current deal, after g_fnStringToNumber turns the text into an int; other
     * ids are ignored. The id was fixed when p_OnUpdate opened the keyboard, not taken from the
     * tapped row. A salary entered with m_SiteSetting 1 or 4, for example, always lands in
     * condition 1.
     */
    @Override
    public final void p_ReportValue( int id, String value ) {
        if ( id >= 98 && id <= 99 ) {
            m_ContractDeal[m_ContractCurrent].m_dealCondition[id - 98].m_currentBid = bb_gamefunction.g_fnStringToNumber( value );
            // The view is rebuilt so the new bid, the field colour and the happiness smiley all
            // reflect it, and so the dice button lock is recomputed.
            p_OnUpdateContractView();
        }

    }

    /**
     * Acts only on a confirming answer (1) to alert 50: the current deal's p_SetSame runs and the
     * view is redrawn. Any other answer or alert id leaves the deal as it is. Always returns 0.
     */
    @Override
    public final int p_OnAlertConfirm( int answer, int alertId ) {
        if ( answer == 1 ) {
            if ( alertId == 50 ) {
                m_ContractDeal[m_ContractCurrent].p_SetSame();
                p_OnUpdateContractView();
            }

        }

        return 0;
    }

    /**
     * Clears the deal slots, offer list and player, team and relevance data so that a new start
     * cannot pick up the previous negotiation. The mode, m_SiteSetting, paging, slot, price,
     * sponsor id and table are left as they are; p_OnStartWithValues sets the ones each mode
     * needs.
     */
    public final void p_OnReset() {
        m_ContractDeal[0] = null;
        m_ContractDeal[1] = null;
        m_ContractCurrent = 0;
        m_ContractOfferList = new c_TSponsorDeal[0];
        m_ContractBuyOption = false;
        m_ContractPlayerID = -1;
        m_ContractTeamID = -1;
        m_ContractPlayerRelevance = -1;
    }

    /**
     * Clears this screen's negotiation state and also resets c_TGuiLib.m_MenuInput, on which this
     * screen enabled its buttons and table.
     */
    @Override
    public final int p_OnQuit() {
        p_OnReset();
        c_TGuiLib.m_MenuInput.p_OnReset();
        return 0;
    }

    /**
     * Entry point for the array built by an m_Open... helper. values[0] is the mode, and the rest
     * depends on it: player, team, price and a flag for player modes, or slot and offer id for
     * sponsor modes. With reset true everything is cleared first through p_OnQuit. All three
     * button slots are unlocked so that a lock from an earlier view does not carry over.
     */
    @Override
    public final int p_OnStartWithValues( int[] values, boolean reset ) {
        int fee;
        if ( reset ) {
            p_OnQuit();
        }

        m_BackPressed = false;
        // Pending touches are cleared so that the tap that opened this screen is not read as a
        // button press on its first update.
        c_myEngine.m_EngineTouch.p_ClearTouch( 0 );
        m_ContractMode = values[0];
        // Every start begins on page 1; only mode 6 replaces this with the first page that
        // p_GetNextOffer returns.
        m_SiteCurrent = 1;
        c_TGuiLib.m_MenuInput.p_UnlockButton( 0 );
        c_TGuiLib.m_MenuInput.p_UnlockButton( 1 );
        c_TGuiLib.m_MenuInput.p_UnlockButton( 2 );
        if ( m_ContractMode == 3 ) {
            //PLAYER CONTRACT EXTENSION
            m_ContractPlayerID = values[1];
            // An extension involves no other team, so slot 1 stays as p_OnReset left it and only
            // the player's own deal, from p_GetDeal(true, -1), is negotiated.
            m_ContractTeamID = -1;
            m_ContractDeal[0] = bb_gameconfig.g_GameSoccer.m__gameTmpPlayer.p_GetPlayer2( m_ContractPlayerID ).p_GetDeal( true, -1 );
            m_ContractCurrent = 0;
            m_SiteSetting = 4;
            c_TGuiLib.m_MenuInput.p_EnableButton2( 0, "sym_decline", 360, 584, 0 );
            c_TGuiLib.m_MenuInput.p_EnableButton2( 1, "sym_dice", 480, 584, 0 );
            c_TGuiLib.m_MenuInput.p_EnableButton2( 2, "sym_accept", 600, 584, 0 );
        } else if ( m_ContractMode == 10 ) {
            //SCOUT NEW PLAYER -> CONTACT PLAYER
            m_ContractPlayerID = values[1];
            // Mode 10 reads relevance from values[2] and team from values[3], the order produced
            // by m_OpenContractScoutWithNewPlayer.
            m_ContractPlayerRelevance = values[2];
            m_ContractTeamID = values[3];
            m_SiteSetting = 1;

            //Create New deals
            int transferFee;
            c_TTeamPlayer player = bb_gameconfig.g_GameSoccer.m__gameTmpPlayer.p_GetPlayer2( m_ContractPlayerID );
            c_TTeam team = bb_gameconfig.g_GameSoccer.m__gameTmpTeam.p_GetTeam( m_ContractTeamID );
            // The player's terms take the scout relevance, whereas the other player modes pass -1.
            m_ContractDeal[0] = player.p_GetDeal( true, m_ContractPlayerRelevance );
            int marketValue = player.p_GetMarketValue();
            int strength = player.p_GetTotalStrength();
            // With no team found, slot 1 is never filled. Accepting the player's terms then goes
            // straight to p_OnBuyPlayer, which records team -1.
            if ( team != null ) {
                float scaledValue;
                // Foreign teams are checked first, so their 0.95 factor applies whatever their
                // performance. Domestic teams scale by m_tKIPerformance: 5 gives 1.25, 4 gives
                // 1.0, 2 gives 0.8, 1 gives 0.7, and any other value, such as 3, gives 0.9.
                if ( team.m_tCountryID != bb_gameconfig.g_GameSoccer.p_GetOwnCountry() ) {
                    scaledValue = marketValue * 0.95f;
                } else if ( team.m_tKIPerformance == 5 ) {
                    scaledValue = marketValue * 1.25f;
                } else if ( team.m_tKIPerformance == 4 ) {
                    scaledValue = marketValue * 1.0f;
                } else if ( team.m_tKIPerformance == 2 ) {
                    scaledValue = marketValue * 0.8f;
                } else if ( team.m_tKIPerformance == 1 ) {
                    scaledValue = marketValue * 0.7f;
                } else {
                    scaledValue = marketValue * 0.9f;
                }

                // Stronger players get a higher surcharge on top of the base price
                int basePrice = ( int ) scaledValue;
                // The factor is 2.8 for strength 85 and up, a random value from 2.0 to 2.5 for 81
                // to 84, 1.5 to 2.0 for 71 to 80, 1.0 to 1.5 for 61 to 70, and relevance / 60 for
                // 60 and below. Example: a domestic team with performance 4 and market value
                // 1,000,000 gives base 1,000,000, and strength 90 adds 2.8 × 1,000,000 for a fee
                // of 3,800,000. Strength 55 with relevance 30 gives a factor of 0.5 and a fee of
                // 1,500,000.
                transferFee = basePrice + ( int ) ( ( strength < 85 ? strength <= 80 ? strength <= 70 ? strength <= 60 ? m_ContractPlayerRelevance / 60.0f : bb_random.g_Rnd2( 1.0f, 1.5f ) : bb_random.g_Rnd2( 1.5f, 2.0f ) : bb_random.g_Rnd2( 2.0f, 2.5f ) : 2.8f ) * basePrice );
                m_ContractDeal[1] = new c_TDeal().m_TDeal_new( m_ContractTeamID, 3, 1, 4 );
                // The team's fee becomes a type-5 condition whose second amount is 88 to 92
                // percent of the fee, drawn once here. For a 3,800,000 fee and a draw of 0.9 that
                // amount is 3,420,000.
                m_ContractDeal[1].p_AddDealCondition( 5, transferFee, ( int ) ( transferFee * bb_random.g_Rnd2( 0.88f, 0.92f ) ), -1, -1 );
            }

            m_ContractCurrent = 0;
            c_TGuiLib.m_MenuInput.p_EnableButton2( 0, "sym_decline", 360, 584, 0 );
            c_TGuiLib.m_MenuInput.p_EnableButton2( 1, "sym_dice", 480, 584, 0 );
            c_TGuiLib.m_MenuInput.p_EnableButton2( 2, "sym_accept", 600, 584, 0 );
        } else if ( m_ContractMode == 1 ) {
            //BUY OR LOAN PLAYER
            m_ContractPlayerID = values[1];
            m_ContractTeamID = values[2];
            m_ContractBuyOption = false;
            // values[4] selects the kind of move: 1 is a loan and takes p_GetDeal(false, -1), 2 is
            // a buy with the buy-option flag, and anything else is a plain buy. Both buy kinds
            // take p_GetDeal(true, -1).
            if ( values[4] == 1 ) {
                m_ContractDeal[0] = bb_gameconfig.g_GameSoccer.m__gameTmpPlayer.p_GetPlayer2( m_ContractPlayerID ).p_GetDeal( false, -1 );
            } else if ( values[4] == 2 ) {
                m_ContractDeal[0] = bb_gameconfig.g_GameSoccer.m__gameTmpPlayer.p_GetPlayer2( m_ContractPlayerID ).p_GetDeal( true, -1 );
                m_ContractBuyOption = true;
            } else {
                m_ContractDeal[0] = bb_gameconfig.g_GameSoccer.m__gameTmpPlayer.p_GetPlayer2( m_ContractPlayerID ).p_GetDeal( true, -1 );
            }

            m_SiteSetting = 1;
            // Stored before the loan branch, so a loan keeps the full asking price here rather
            // than the borrow fee; p_OnBuyPlayer later passes it to p_AcceptDeal.
            m_ContractPrice = values[3];
            if ( values[4] == 1 ) {
                m_SiteSetting = 3;
                // A loan switches the setting to 3 and derives its fee from
                // c_TDeal.m_GetBorrowPrice of the full price, added as a type-7 condition.
                fee = c_TDeal.m_GetBorrowPrice( values[3] );
                // Team -1 leaves slot 1 empty, so only the player's terms are negotiated.
                if ( m_ContractTeamID != -1 ) {
                    m_ContractDeal[1] = new c_TDeal().m_TDeal_new( m_ContractTeamID, 3, 1, 4 );
                    m_ContractDeal[1].p_AddDealCondition( 7, fee, ( int ) ( fee * bb_random.g_Rnd2( 0.88f, 0.92f ) ), -1, -1 );
                }

            } else if ( m_ContractTeamID != -1 ) {
                m_ContractDeal[1] = new c_TDeal().m_TDeal_new( m_ContractTeamID, 3, 1, 4 );
                // A buy asks the full price as a type-5 condition; with a price of 2,000,000 and a
                // draw of 0.9 the second amount is 1,800,000.
                m_ContractDeal[1].p_AddDealCondition( 5, m_ContractPrice, ( int ) ( values[3] * bb_random.g_Rnd2( 0.88f, 0.92f ) ), -1, -1 );
            }

            m_ContractCurrent = 0;
            c_TGuiLib.m_MenuInput.p_EnableButton2( 0, "sym_decline", 360, 584, 0 );
            c_TGuiLib.m_MenuInput.p_EnableButton2( 1, "sym_dice", 480, 584, 0 );
            c_TGuiLib.m_MenuInput.p_EnableButton2( 2, "sym_accept", 600, 584, 0 );
        } else if ( m_ContractMode == 2 ) {
            //SELL PLAYER
            m_ContractPlayerID = values[1];
            m_ContractTeamID = values[2];
            // Selling has no player step: slot 0 holds the buying team's offer as a type-6
            // condition, and m_ContractCurrent stays 0.
            m_ContractDeal[0] = new c_TDeal().m_TDeal_new( m_ContractTeamID, 3, 1, 4 );
            m_ContractDeal[0].p_AddDealCondition( 6, values[3], ( int ) ( values[3] * bb_random.g_Rnd2( 0.88f, 0.92f ) ), -1, -1 );
            m_ContractCurrent = 0;
            m_SiteSetting = 2;
            // values[4] is 1 only from m_OpenContractSellLendPlayer, which makes the setting 6;
            // m_OpenContractSellPlayer passes -1 and keeps 2.
            if ( values[4] == 1 ) {
                m_SiteSetting = 6;
            }

            c_TGuiLib.m_MenuInput.p_EnableButton2( 0, "sym_decline", 360, 584, 0 );
            c_TGuiLib.m_MenuInput.p_EnableButton2( 1, "sym_dice", 480, 584, 0 );
            c_TGuiLib.m_MenuInput.p_EnableButton2( 2, "sym_accept", 600, 584, 0 );
        } else if ( m_ContractMode == 8 ) {
            //LEND PLAYER
            fee = ( int ) ( values[3] * bb_random.g_Rnd2( 0.28f, 0.33f ) );
            m_ContractPlayerID = values[1];
            m_ContractTeamID = values[2];
            // The lend fee is 28 to 33 percent of the price, and m_ContractPrice keeps the rest
            // for m_OnContractLend. For 1,000,000 and a draw of 0.30 the fee is 300,000 and
            // 700,000 remains.
            m_ContractPrice = values[3] - fee;
            m_ContractDeal[0] = new c_TDeal().m_TDeal_new( m_ContractTeamID, 3, 1, 4 );
            // The type-8 fee condition gets its own second amount of 88 to 92 percent of the fee,
            // drawn separately from the fee itself.
            m_ContractDeal[0].p_AddDealCondition( 8, fee, ( int ) ( fee * bb_random.g_Rnd2( 0.88f, 0.92f ) ), -1, -1 );
            m_ContractCurrent = 0;
            m_SiteSetting = 5;
            c_TGuiLib.m_MenuInput.p_EnableButton2( 0, "sym_decline", 360, 584, 0 );
            c_TGuiLib.m_MenuInput.p_EnableButton2( 1, "sym_dice", 480, 584, 0 );
            c_TGuiLib.m_MenuInput.p_EnableButton2( 2, "sym_accept", 600, 584, 0 );
        } else if ( m_ContractMode == 4 ) {
            m_CurrentSlot = values[1];
            // Modes 4 and 5 differ only in the offer type requested (1 or 2). No buttons are set
            // here; the view's call to p_OnUpdateSponsorButtons sets them for the first offer.
            m_ContractOfferList = bb_gameconfig.g_GameSoccer.m__Sponsor.p_GetSponsorOffer( 1, true );
            m_SiteCurrent = 1;
            m_SiteMax = bb_std_lang.length( m_ContractOfferList );
            m_ContractCurrent = 0;
        } else if ( m_ContractMode == 5 ) {
            m_CurrentSlot = values[1];
            m_ContractOfferList = bb_gameconfig.g_GameSoccer.m__Sponsor.p_GetSponsorOffer( 2, true );
            m_SiteCurrent = 1;
            m_SiteMax = bb_std_lang.length( m_ContractOfferList );
            m_ContractCurrent = 0;
        } else if ( m_ContractMode == 6 ) {
            m_CurrentSlot = values[1];
            m_ContractOfferList = bb_gameconfig.g_GameSoccer.m__Sponsor.p_GetSponsorOffer( 3, false );
            // Sub sponsor offers are requested with false and begin on the page that
            // p_GetNextOffer picks from page 1, not necessarily on page 1.
            m_SiteCurrent = bb_gameconfig.g_GameSoccer.m__Sponsor.p_GetNextOffer( m_ContractOfferList, 1 );
            m_SiteMax = bb_std_lang.length( m_ContractOfferList );
            m_ContractCurrent = 0;
        } else if ( m_ContractMode == 7 ) {
            m_CurrentSlot = values[1];
            m_ContractOfferList = new c_TSponsorDeal[1];
            // A one-element list keeps the shared index m_SiteCurrent - 1 valid for mode 7, which
            // the accept branch relies on. The sponsor id is stored for alerts, and the offer's
            // deal becomes slot 0.
            m_ContractOfferList[0] = bb_gameconfig.g_GameSoccer.m__Sponsor.p_GetOfferByID( values[2] );
            m_ContractSponsorID = m_ContractOfferList[0].m_SponsorID;
            m_ContractDeal[0] = m_ContractOfferList[0].p_GetDeal2();
            m_ContractCurrent = 0;
            c_TGuiLib.m_MenuInput.p_EnableButton2( 0, "sym_decline", 360, 584, 0 );
            c_TGuiLib.m_MenuInput.p_EnableButton2( 1, "sym_dice", 480, 584, 0 );
            c_TGuiLib.m_MenuInput.p_EnableButton2( 2, "sym_accept", 600, 584, 0 );
        } else if ( m_ContractMode == 9 ) {
            m_CurrentSlot = values[1];
            // Mode 9 draws its fixed deal directly and returns before p_OnUpdateContractView,
            // which has no mode-9 branch.
            p_OnCreateMainSponsorView( false, bb_gameconfig.g_GameSoccer.m__Sponsor.p_GetSponsorDeal( m_CurrentSlot - 1 ) );
            p_OnUpdateSponsorButtons();
            return 0;
        }

        // Every other mode ends here with its first view drawn from the state set above.
        p_OnUpdateContractView();
        return 0;
    }

    /**
     * Runs the follow-up for a negotiation that ends without a deal, on decline or a failed
     * p_TryToDeal. Selling with setting 6 calls c_TTeam.m_OnReturnLendPlayer. Buying in mode 1
     * with a buy option calls m_OnReturnBorrowedPlayer. Mode 10 removes the player from the
     * scout's current search when c_TEmployee.m_IsScout() holds. No other mode does anything here.
     */
    public final void p_OnCancelOffer() {
        if ( m_ContractMode == 2 ) {
            if ( m_SiteSetting == 6 ) {
                c_TTeam.m_OnReturnLendPlayer( m_ContractPlayerID );
            }

        } else {
            if ( m_ContractMode == 1 ) {
                if ( m_ContractBuyOption ) {
                    c_TTeam.m_OnReturnBorrowedPlayer( m_ContractPlayerID );
                }

            } else if ( m_ContractMode == 10 ) {
                if ( c_TEmployee.m_IsScout() ) {
                    c_TEmployee.m_GetScout().p_GetCurrentSearch().p_RemovePlayer2();
                }

            }

        }

    }

    public final void p_OnPushSponsorWebsite() {
        // Only opens the site when the current page has an offer; m_SiteCurrent still has to be
        // within the list for the index to be valid.
        if ( m_ContractOfferList[m_SiteCurrent - 1] != null ) {
            m_ContractOfferList[m_SiteCurrent - 1].p_OpenWebsite();
        }

    }

    /**
     * Completes a purchase in modes 1 and 10 once every deal that is needed is acceptable. With a
     * team deal in slot 1, its condition-0 claim is the price. If the bank's p_HasMoney refuses
     * that price, the method returns 0 and the screen stays open with nothing changed. Otherwise
     * it returns 1.
     */
    public final int p_OnBuyPlayer() {
        boolean fromScout = m_ContractMode == 10;
        int price;
        if ( m_ContractDeal[1] != null ) {
            if ( m_SiteSetting == 1 ) {
                price = m_ContractDeal[1].m_dealCondition[0].m_currentClaim;
            } else {
                price = m_ContractDeal[1].m_dealCondition[0].m_currentClaim;
            }

            if ( !bb_gameconfig.g_GameSoccer.m__Bank.p_HasMoney( price, true ) ) {
                return 0;
            }

            // Setting 1 books the payment with reason 5 and analytics event 4; any other setting,
            // which here is the loan setting 3, uses reason 13 and event 5.
            if ( m_SiteSetting == 1 ) {
                c_myEngine.m_EngineSound.p_Play( -1, 21, false );
                bb_gameconfig.g_GameSoccer.m__Bank.p_TransferMoney( price, 5, true, true );
                bb_analytic.g_analyticTrackEvent( 4, price );
            } else {
                c_myEngine.m_EngineSound.p_Play( -1, 21, false );
                bb_gameconfig.g_GameSoccer.m__Bank.p_TransferMoney( price, 13, true, true );
                bb_analytic.g_analyticTrackEvent( 5, price );
            }

        } else {
            // Without a team deal the team is set to -1, so both the scout record and the transfer
            // below name no selling team.
            m_ContractTeamID = -1;
        }

        // A scouted player is handed to the current search's p_OnContractDone together with the
        // claims of conditions 0 and 1 of the player deal. That path skips the direct transfer,
        // alert and formation check below.
        if ( fromScout ) {
            c_TEmployee.m_GetScout().p_GetCurrentSearch().p_OnContractDone( m_ContractPlayerID, m_ContractTeamID, m_ContractDeal[0].p_GetDealConditionClaim( 0, -1 ), m_ContractDeal[0].p_GetDealConditionClaim( 1, -1 ) );
        } else {
            if ( m_SiteSetting == 3 ) {
                // A loan accepts the player deal with the full asking price kept in
                // m_ContractPrice and pushes the borrow alert; every other purchase accepts with
                // -1.
                m_ContractDeal[0].p_AcceptDeal( m_ContractPrice );
                bb_gameconfig.g_GameHandler.p_PushAlert( "transfer_borrow", null, new String[]{ "%plname%", "%team%" }, new String[]{ bb_gameconfig.g_GameSoccer.m__gameTmpPlayer.p_GetPlayer2( m_ContractPlayerID ).p_GetFullName(), bb_gameconfig.g_GameSoccer.m__gameTmpTeam.p_GetTeamName( m_ContractTeamID ) } );
            } else {
                m_ContractDeal[0].p_AcceptDeal( -1 );
                bb_gameconfig.g_GameHandler.p_PushAlert( "transfer_bought", null, new String[]{ "%plname%" }, new String[]{ bb_gameconfig.g_GameSoccer.m__gameTmpPlayer.p_GetPlayer2( m_ContractPlayerID ).p_GetFullName() } );
            }

            // The player moves from m_ContractTeamID (possibly -1) to the own team before the
            // formation check, so the check sees the new squad.
            c_TTeam.m_TransferPlayer( m_ContractPlayerID, m_ContractTeamID, bb_gameconfig.g_GameSoccer.p_GetOwnTeamID(), true );
            if ( m_ContractBuyOption ) {
                c_TGameData.m_RemovePlayerBorrowed( m_ContractPlayerID );
            }

            c_TTeam.m_OnCheckFormation();
        }

        return 1;
    }

    /**
     * Books the buying team's claim in slot 0, condition 0, as income (reason 6, analytics event
     * 7). It then moves the player from the own team to m_ContractTeamID, removes him from the
     * borrowed list and pushes transfer_sold with his name and the formatted price. It always
     * returns 1, so p_OnUpdate closes the screen.
     */
    public final int p_OnSellPlayer() {
        bb_gameconfig.g_GameSoccer.m__Bank.p_ReceiveMoney( m_ContractDeal[0].m_dealCondition[0].m_currentClaim, 6, true );
        bb_analytic.g_analyticTrackEvent( 7, m_ContractDeal[0].m_dealCondition[0].m_currentClaim );
        c_TTeam.m_TransferPlayer( m_ContractPlayerID, bb_gameconfig.g_GameSoccer.p_GetOwnTeamID(), m_ContractTeamID, true );
        c_TGameData.m_RemovePlayerBorrowed( m_ContractPlayerID );
        bb_gameconfig.g_GameHandler.p_PushAlert( "transfer_sold", null, new String[]{ "%plname%", "%price%" }, new String[]{ bb_gameconfig.g_GameSoccer.m__gameTmpPlayer.p_GetPlayer2( m_ContractPlayerID ).p_GetFullName(), bb_textfunction.g_fnTextNumber2Decimal( m_ContractDeal[0].m_dealCondition[0].m_currentClaim ) + bb_textfunction.g_fnMoneyChar() } );
        return 1;
    }

    /**
     * Books the lend fee like a sale, then records the lend through m_OnContractLend with
     * m_ContractPrice (the price left after the fee) and today's calendar id before the player
     * moves. It reuses the transfer_sold alert and rechecks the formation because the own squad
     * has shrunk. Always returns 1.
     */
    public final int p_OnLendPlayer() {
        bb_gameconfig.g_GameSoccer.m__Bank.p_ReceiveMoney( m_ContractDeal[0].m_dealCondition[0].m_currentClaim, 6, true );
        bb_analytic.g_analyticTrackEvent( 7, m_ContractDeal[0].m_dealCondition[0].m_currentClaim );
        c_TGameData.m_OnContractLend( m_ContractPlayerID, m_ContractTeamID, m_ContractPrice, bb_gameconfig.g_GameSoccer.m__Calendar.p_GetTodayAsID() );
        c_TTeam.m_TransferPlayer( m_ContractPlayerID, bb_gameconfig.g_GameSoccer.p_GetOwnTeamID(), m_ContractTeamID, true );
        bb_gameconfig.g_GameHandler.p_PushAlert( "transfer_sold", null, new String[]{ "%plname%", "%price%" }, new String[]{ bb_gameconfig.g_GameSoccer.m__gameTmpPlayer.p_GetPlayer2( m_ContractPlayerID ).p_GetFullName(), bb_textfunction.g_fnTextNumber2Decimal( m_ContractDeal[0].m_dealCondition[0].m_currentClaim ) + bb_textfunction.g_fnMoneyChar() } );
        c_TTeam.m_OnCheckFormation();
        return 1;
    }

    public final void p_OnPushedBanner() {
        bb_gamead.g_GameAdManager.p_OpenBanner();
    }

    /**
     * Called once per frame. Touches are first mapped through the GUI transform, a pending back
     * press closes the screen with -1, and then at most one GUI event is handled. It returns -1 to
     * close without a deal, 1 after a completed deal, and 0 to stay open, including when the bank
     * refuses a purchase.
     */
    @Override
    public final int p_OnUpdate() {
        c_myEngine.m_EngineTouch.p_TranslateTouchByGui( c_TGuiLib.m_MenuInput.m_Gui );
        if ( m_BackPressed ) {
            // The flag is cleared before returning so that it cannot close the screen again;
            // p_OnStartWithValues clears it as well.
            m_BackPressed = false;
            return -1;
        }

        int guiEvent = c_TGuiLib.m_MenuInput.p_OnUpdate();
        int pushedButton;
        // guiEvent 2 is a button press and 3 a table event. Button 1 declines. Button 2 calls
        // p_TryToDeal, or opens the sponsor website in modes 4 to 6 and 9. Button 3 accepts.
        if ( guiEvent == 2 ) {
            pushedButton = c_TGuiLib.m_MenuInput.p_OnGetPushedButton();
            if ( pushedButton == 1 ) {
                // Decline runs the mode's follow-up in p_OnCancelOffer before closing.
                p_OnCancelOffer();
                return -1;
            } else if ( pushedButton == 2 ) {
                //CHECK PLAYER CONDITIONS
                int dealResult;
                if ( m_ContractMode == 4 ) {
                    p_OnPushSponsorWebsite();
                    return 0;
                } else if ( m_ContractMode == 5 ) {
                    p_OnPushSponsorWebsite();
                    return 0;
                } else if ( m_ContractMode == 6 ) {
                    p_OnPushSponsorWebsite();
                    return 0;
                } else if ( m_ContractMode == 9 ) {
                    // Mode 9 opens the site of the stored sponsor deal rather than an entry in the
                    // offer list.
                    bb_gameconfig.g_GameSoccer.m__Sponsor.p_GetSponsorDeal( m_CurrentSlot - 1 ).p_OpenWebsite();
                    return 0;
                } else {
                    // A result of -1 means the other side broke off and -2 that the bid was taken
                    // as insolent. Both play sound 25, push an alert chosen by mode, run
                    // p_OnCancelOffer and close. Any other result keeps the negotiation open and
                    // redraws the view with the deal as p_TryToDeal left it.
                    dealResult = m_ContractDeal[m_ContractCurrent].p_TryToDeal();
                    if ( dealResult == -1 ) {
                        //Vertrag nicht angenommen
                        c_myEngine.m_EngineSound.p_Play( -1, 25, false );
                        // The alert key gets a number from c_myRandom.m_RandInteger(1, 3)
                        // appended, so the numbered variants are picked at random. Mode 1 blames
                        // the player while slot 0 is shown and the team once slot 1 is shown. Mode
                        // 10 has no branch here and only runs p_OnCancelOffer.
                        if ( m_ContractMode == 1 ) {
                            if ( m_ContractCurrent == 0 ) {
                                bb_gameconfig.g_GameHandler.p_PushAlert( "pl_contract_cancel" + String.valueOf( c_myRandom.m_RandInteger( 1, 3 ) ), null, new String[]{ "%plname%" }, new String[]{ bb_gameconfig.g_GameSoccer.m__gameTmpPlayer.p_GetPlayer2( m_ContractPlayerID ).p_GetFullName() } );
                                // The game data records the rejection against the player; the
                                // third argument is 1 here and 2 in the extension branch below.
                                c_TGameData.m_OnContractOffended( 0, m_ContractPlayerID, 1, -1 );
                            } else {
                                bb_gameconfig.g_GameHandler.p_PushAlert( "team_contract_cancel" + String.valueOf( c_myRandom.m_RandInteger( 1, 3 ) ), null, new String[]{ "%team%" }, new String[]{ bb_gameconfig.g_GameSoccer.m__gameTmpTeam.p_GetTeamName( m_ContractTeamID ) } );
                                c_TGameData.m_OnContractNotAllowedByTeam( 0, m_ContractPlayerID, false );
                            }

                        } else if ( m_ContractMode == 2 ) {
                            bb_gameconfig.g_GameHandler.p_PushAlert( "team_contract_cancel" + String.valueOf( c_myRandom.m_RandInteger( 1, 3 ) ), null, new String[]{ "%team%" }, new String[]{ bb_gameconfig.g_GameSoccer.m__gameTmpTeam.p_GetTeamName( m_ContractTeamID ) } );
                        } else if ( m_ContractMode == 8 ) {
                            bb_gameconfig.g_GameHandler.p_PushAlert( "team_contract_cancel" + String.valueOf( c_myRandom.m_RandInteger( 1, 3 ) ), null, new String[]{ "%team%" }, new String[]{ bb_gameconfig.g_GameSoccer.m__gameTmpTeam.p_GetTeamName( m_ContractTeamID ) } );
                        } else if ( m_ContractMode == 7 ) {
                            bb_gameconfig.g_GameHandler.p_PushAlert( "sponsor_cancel" + String.valueOf( c_myRandom.m_RandInteger( 1, 3 ) ), null, new String[]{ "%sponsor%" }, new String[]{ bb_gameconfig.g_GameSoccer.m__gameTmpSponsor.p_GetName2( m_ContractSponsorID ) } );
                            // A sponsor that breaks off has its offer removed by id, and the offer
                            // list is not reread while this screen stays open.
                            bb_gameconfig.g_GameSoccer.m__Sponsor.p_OnDeleteOfferWithID( m_ContractOfferList[0].m__ID );
                        } else if ( m_ContractMode == 3 ) {
                            bb_gameconfig.g_GameHandler.p_PushAlert( "pl_contract_cancel" + String.valueOf( c_myRandom.m_RandInteger( 1, 3 ) ), null, new String[]{ "%plname%" }, new String[]{ bb_gameconfig.g_GameSoccer.m__gameTmpPlayer.p_GetPlayer2( m_ContractPlayerID ).p_GetFullName() } );
                            c_TGameData.m_OnContractOffended( 0, m_ContractPlayerID, 2, -1 );
                        }

                        p_OnCancelOffer();
                        return -1;
                    } else if ( dealResult == -2 ) {
                        //Spieler Unverschämt
                        c_myEngine.m_EngineSound.p_Play( -1, 25, false );
                        // Insolence handling is the same for modes 1 and 10, including the split
                        // between the player step and the team step.
                        if ( m_ContractMode == 1 ) {
                            if ( m_ContractCurrent == 0 ) {
                                bb_gameconfig.g_GameHandler.p_PushAlert( "pl_contract_insolence", null, new String[]{ "%plname%" }, new String[]{ bb_gameconfig.g_GameSoccer.m__gameTmpPlayer.p_GetPlayer2( m_ContractPlayerID ).p_GetFullName() } );
                                c_TGameData.m_OnContractInsolence( 0, m_ContractPlayerID );
                            } else {
                                bb_gameconfig.g_GameHandler.p_PushAlert( "team_contract_insolence", null, new String[]{ "%team%" }, new String[]{ bb_gameconfig.g_GameSoccer.m__gameTmpTeam.p_GetTeamName( m_ContractTeamID ) } );
                                c_TGameData.m_OnContractNotAllowedByTeam( 0, m_ContractPlayerID, true );
                            }

                        } else if ( m_ContractMode == 10 ) {
                            if ( m_ContractCurrent == 0 ) {
                                bb_gameconfig.g_GameHandler.p_PushAlert( "pl_contract_insolence", null, new String[]{ "%plname%" }, new String[]{ bb_gameconfig.g_GameSoccer.m__gameTmpPlayer.p_GetPlayer2( m_ContractPlayerID ).p_GetFullName() } );
                                c_TGameData.m_OnContractInsolence( 0, m_ContractPlayerID );
                            } else {
                                bb_gameconfig.g_GameHandler.p_PushAlert( "team_contract_insolence", null, new String[]{ "%team%" }, new String[]{ bb_gameconfig.g_GameSoccer.m__gameTmpTeam.p_GetTeamName( m_ContractTeamID ) } );
                                c_TGameData.m_OnContractNotAllowedByTeam( 0, m_ContractPlayerID, true );
                            }

                        } else if ( m_ContractMode == 2 ) {
                            bb_gameconfig.g_GameHandler.p_PushAlert( "team_contract_insolence", null, new String[]{ "%team%" }, new String[]{ bb_gameconfig.g_GameSoccer.m__gameTmpTeam.p_GetTeamName( m_ContractTeamID ) } );
                        } else if ( m_ContractMode == 8 ) {
                            bb_gameconfig.g_GameHandler.p_PushAlert( "team_contract_insolence", null, new String[]{ "%team%" }, new String[]{ bb_gameconfig.g_GameSoccer.m__gameTmpTeam.p_GetTeamName( m_ContractTeamID ) } );
                        } else if ( m_ContractMode == 7 ) {
                            bb_gameconfig.g_GameHandler.p_PushAlert( "sponsor_insolence", null, new String[]{ "%sponsor%" }, new String[]{ bb_gameconfig.g_GameSoccer.m__gameTmpSponsor.p_GetName2( m_ContractSponsorID ) } );
                            bb_gameconfig.g_GameSoccer.m__Sponsor.p_OnDeleteOfferWithID( m_ContractOfferList[0].m__ID );
                        } else if ( m_ContractMode == 3 ) {
                            //INSOLENCE
                            bb_gameconfig.g_GameHandler.p_PushAlert( "pl_contract_insolence", null, new String[]{ "%plname%" }, new String[]{ bb_gameconfig.g_GameSoccer.m__gameTmpPlayer.p_GetPlayer2( m_ContractPlayerID ).p_GetFullName() } );
                            c_TGameData.m_OnContractInsolence( 0, m_ContractPlayerID );
                        }

                        p_OnCancelOffer();
                        return -1;
                    } else {
                        p_OnUpdateContractView();
                    }

                }

            } else if ( pushedButton == 3 ) {
                //ACCEPT THE CONTRACT
                if ( m_ContractMode == 3 ) {
                    //PLAYER CONTRACT
                    if ( m_ContractDeal[m_ContractCurrent].p_CanAccept() ) {
                        // An acceptable extension is accepted with -1 and closes the screen with
                        // 1. Otherwise ask_dealgiveup is pushed with this screen passed as its
                        // receiver, and the screen stays open.
                        m_ContractDeal[m_ContractCurrent].p_AcceptDeal( -1 );
                        c_myEngine.m_EngineSound.p_Play( -1, 24, false );
                        return 1;
                    } else {
                        bb_gameconfig.g_GameHandler.p_PushAlert( "ask_dealgiveup", this, bb_std_lang.stringArray( 0 ), bb_std_lang.stringArray( 0 ) );
                    }

                    //SPONSOR CONTRACT
                } else if ( m_ContractMode == 4 ) {
                    // Accept is reachable in mode 4 only while slot 2 is enabled, that is, for an
                    // active offer; it books the offer into sponsor slot 1 without a deal. Mode 5
                    // uses slot 2 and passes the current deal.
                    bb_gameconfig.g_GameSoccer.m__Sponsor.p_AcceptSponsor( 1, m_ContractOfferList[m_SiteCurrent - 1].m__ID, null );
                    c_myEngine.m_EngineSound.p_Play( -1, 24, false );
                    return 1;
                } else if ( m_ContractMode == 5 ) {
                    bb_gameconfig.g_GameSoccer.m__Sponsor.p_AcceptSponsor( 2, m_ContractOfferList[m_SiteCurrent - 1].m__ID, m_ContractDeal[m_ContractCurrent] );
                    c_myEngine.m_EngineSound.p_Play( -1, 24, false );
                    return 1;
                } else if ( m_ContractMode == 6 ) {
                    // Mode 6 does not accept here. It restarts this screen as mode 7 for the offer
                    // on the current page, with reset true. The array is built before
                    // p_OnStartWithValues runs, so the offer id is read while the list still holds
                    // the page's offer.
                    p_OnStartWithValues( m_OpenContractDealWithSponsor( m_CurrentSlot, m_ContractOfferList[m_SiteCurrent - 1].m__ID ), true );
                } else if ( m_ContractMode == 7 ) {
                    if ( m_ContractDeal[m_ContractCurrent].p_CanAccept() ) {
                        // Mode 7 books the negotiated deal into the sponsor slot it was opened
                        // for, read from m_CurrentSlot.
                        bb_gameconfig.g_GameSoccer.m__Sponsor.p_AcceptSponsor( m_CurrentSlot, m_ContractOfferList[m_SiteCurrent - 1].m__ID, m_ContractDeal[m_ContractCurrent] );
                        c_myEngine.m_EngineSound.p_Play( -1, 24, false );
                        return 1;
                    } else {
                        bb_gameconfig.g_GameHandler.p_PushAlert( "ask_dealgiveup", this, bb_std_lang.stringArray( 0 ), bb_std_lang.stringArray( 0 ) );
                    }

                    //PLAYER SELL TO A TEAM
                } else if ( m_ContractMode == 2 ) {
                    if ( m_ContractDeal[m_ContractCurrent].p_CanAccept() ) {
                        c_myEngine.m_EngineSound.p_Play( -1, 24, false );
                        return p_OnSellPlayer();
                    } else {
                        bb_gameconfig.g_GameHandler.p_PushAlert( "ask_dealgiveup", this, bb_std_lang.stringArray( 0 ), bb_std_lang.stringArray( 0 ) );
                    }

                    //LEND PLAYER
                } else if ( m_ContractMode == 8 ) {
                    if ( m_ContractDeal[m_ContractCurrent].p_CanAccept() ) {
                        c_myEngine.m_EngineSound.p_Play( -1, 24, false );
                        return p_OnLendPlayer();
                    } else {
                        bb_gameconfig.g_GameHandler.p_PushAlert( "ask_dealgiveup", this, bb_std_lang.stringArray( 0 ), bb_std_lang.stringArray( 0 ) );
                    }

                } else if ( m_ContractMode == 10 ) {
                    //BUY A PLAYER FOUND BY THE SCOUT
                    if ( m_ContractDeal[m_ContractCurrent].p_CanAccept() ) {
                        c_myEngine.m_EngineSound.p_Play( -1, 24, false );
                        // Accepting the player's terms in slot 0 moves on to slot 1 and redraws it
                        // when a team deal exists. The purchase happens only when slot 1 is
                        // accepted, or at once when there is no team deal.
                        if ( m_ContractCurrent == 0 ) {
                            if ( m_ContractDeal[1] == null ) {
                                return p_OnBuyPlayer();
                            } else {
                                m_ContractCurrent++;
                                p_OnUpdateContractView();
                            }

                        } else if ( m_ContractCurrent == 1 ) {
                            return p_OnBuyPlayer();
                        }

                    } else {
                        bb_gameconfig.g_GameHandler.p_PushAlert( "ask_dealgiveup", this, bb_std_lang.stringArray( 0 ), bb_std_lang.stringArray( 0 ) );
                    }

                } else if ( m_ContractMode == 1 ) {
                    //BUY A PLAYER FROM ANOTHER TEAM
                    if ( m_ContractDeal[m_ContractCurrent].p_CanAccept() ) {
                        c_myEngine.m_EngineSound.p_Play( -1, 24, false );
                        // Mode 1 uses the same two-step order as mode 10; p_OnBuyPlayer then
                        // branches on m_SiteSetting between buy and loan.
                        if ( m_ContractCurrent == 0 ) {
                            if ( m_ContractDeal[1] == null ) {
                                return p_OnBuyPlayer();
                            } else {
                                m_ContractCurrent++;
                                p_OnUpdateContractView();
                            }

                        } else if ( m_ContractCurrent == 1 ) {
                            return p_OnBuyPlayer();
                        }

                    } else {
                        bb_gameconfig.g_GameHandler.p_PushAlert( "ask_dealgiveup", this, bb_std_lang.stringArray( 0 ), bb_std_lang.stringArray( 0 ) );
                    }

                } else if ( m_ContractMode == 9 ) {
                    // Mode 9 only shows an existing deal, so its accept button just closes the
                    // screen.
                    return -1;
                }

            } else if ( pushedButton == 80 ) {
                // Button 80 here is the ad banner button; the footer arrow that also uses 80
                // arrives as a table event below instead.
                p_OnPushedBanner();
            }

        } else if ( guiEvent == 3 ) {
            //Table
            int tableEvent = c_TGuiLib.m_MenuInput.p_GetTableEvent();
            // Event 6 carries a value: 80 and 81 are the footer arrows, and 98 and 99 the edit
            // fields of conditions 0 and 1.
            if ( tableEvent == 6 ) {
                pushedButton = c_TGuiLib.m_MenuInput.p_GetTableValue();
                if ( pushedButton == 80 ) {
                    // Page turns stay within 1..m_SiteMax, and the redraw keeps the footer so that
                    // the arrows stay in place.
                    if ( m_SiteCurrent > 1 ) {
                        m_SiteCurrent--;
                        p_OnCreateMainSponsorView( true, null );
                    }

                } else if ( pushedButton == 81 ) {
                    if ( m_SiteCurrent < m_SiteMax ) {
                        m_SiteCurrent++;
                        p_OnCreateMainSponsorView( true, null );
                    }

                } else if ( c_TGuiLib.m_MenuInput.p_GetTableValue() >= 98 && c_TGuiLib.m_MenuInput.p_GetTableValue() <= 99 ) {
                    // The condition index is the table value minus 98, and the keyboard's title
                    // and report id depend on the condition type. Durations (types 2 and 4) and
                    // fees (types 5, 6 and 7) report to 98. Bonuses (type 3) report to 99.
                    // Salaries (type 1) report to 99 with settings 1 or 4 and to 98 otherwise. The
                    // report id, not the tapped row, decides which condition p_ReportValue writes.
                    if ( m_ContractDeal[m_ContractCurrent].m_dealCondition[c_TGuiLib.m_MenuInput.p_GetTableValue() - 98].m_conType == 2 ) {
                        bb_gameconfig.g_GameHandler.p_OpenNumberKeyboard( bb_gamefunction.g_fnGetWord( "str_duration", "" ) + ":", m_ContractDeal[m_ContractCurrent].m_dealCondition[c_TGuiLib.m_MenuInput.p_GetTableValue() - 98].p_GetValueForKeyboard(), this, 98, 2, 1 );
                    } else if ( m_ContractDeal[m_ContractCurrent].m_dealCondition[c_TGuiLib.m_MenuInput.p_GetTableValue() - 98].m_conType == 1 ) {
                        if ( m_SiteSetting == 1 || m_SiteSetting == 4 ) {
                            bb_gameconfig.g_GameHandler.p_OpenNumberKeyboard( bb_gamefunction.g_fnGetWord( "str_salary", "" ) + ":", m_ContractDeal[m_ContractCurrent].m_dealCondition[c_TGuiLib.m_MenuInput.p_GetTableValue() - 98].p_GetValueForKeyboard(), this, 99, 1, 8 );
                        } else {
                            bb_gameconfig.g_GameHandler.p_OpenNumberKeyboard( bb_gamefunction.g_fnGetWord( "str_salary", "" ) + ":", m_ContractDeal[m_ContractCurrent].m_dealCondition[c_TGuiLib.m_MenuInput.p_GetTableValue() - 98].p_GetValueForKeyboard(), this, 98, 1, 8 );
                        }

                    } else if ( m_ContractDeal[m_ContractCurrent].m_dealCondition[c_TGuiLib.m_MenuInput.p_GetTableValue() - 98].m_conType == 4 ) {
                        bb_gameconfig.g_GameHandler.p_OpenNumberKeyboard( bb_gamefunction.g_fnGetWord( "str_duration", "" ) + ":", m_ContractDeal[m_ContractCurrent].m_dealCondition[c_TGuiLib.m_MenuInput.p_GetTableValue() - 98].p_GetValueForKeyboard(), this, 98, 3, 1 );
                    } else if ( m_ContractDeal[m_ContractCurrent].m_dealCondition[c_TGuiLib.m_MenuInput.p_GetTableValue() - 98].m_conType == 3 ) {
                        bb_gameconfig.g_GameHandler.p_OpenNumberKeyboard( bb_gamefunction.g_fnGetWord( "str_bonus", "" ) + ":", m_ContractDeal[m_ContractCurrent].m_dealCondition[c_TGuiLib.m_MenuInput.p_GetTableValue() - 98].p_GetValueForKeyboard(), this, 99, 1, 8 );
                    } else if ( m_ContractDeal[m_ContractCurrent].m_dealCondition[c_TGuiLib.m_MenuInput.p_GetTableValue() - 98].m_conType == 5 ) {
                        bb_gameconfig.g_GameHandler.p_OpenNumberKeyboard( bb_gamefunction.g_fnGetWord( "str_buyfee", "" ) + ":", m_ContractDeal[m_ContractCurrent].m_dealCondition[c_TGuiLib.m_MenuInput.p_GetTableValue() - 98].p_GetValueForKeyboard(), this, 98, 1, 8 );
                    } else if ( m_ContractDeal[m_ContractCurrent].m_dealCondition[c_TGuiLib.m_MenuInput.p_GetTableValue() - 98].m_conType == 6 ) {
                        bb_gameconfig.g_GameHandler.p_OpenNumberKeyboard( bb_gamefunction.g_fnGetWord( "str_buyfee", "" ) + ":", m_ContractDeal[m_ContractCurrent].m_dealCondition[c_TGuiLib.m_MenuInput.p_GetTableValue() - 98].p_GetValueForKeyboard(), this, 98, 1, 8 );
                    } else if ( m_ContractDeal[m_ContractCurrent].m_dealCondition[c_TGuiLib.m_MenuInput.p_GetTableValue() - 98].m_conType == 7 ) {
                        bb_gameconfig.g_GameHandler.p_OpenNumberKeyboard( bb_gamefunction.g_fnGetWord( "str_borrowfee", "" ) + ":", m_ContractDeal[m_ContractCurrent].m_dealCondition[c_TGuiLib.m_MenuInput.p_GetTableValue() - 98].p_GetValueForKeyboard(), this, 98, 1, 8 );
                    }

                }

            }

        }

        return 0;
    }

    @Override
    public final int p_OnRender() {
        // Dims the whole screen with black at alpha 0.7, then restores full alpha and white so
        // that the GUI is drawn unaltered.
        bb_graphics.g_SetColor( 0.0f, 0.0f, 0.0f );
        bb_graphics.g_SetAlpha( 0.7f );
        bb_graphics.g_DrawRect( 0.0f, 0.0f, c_myEngine.m_ResX, c_myEngine.m_ResY );
        bb_graphics.g_SetAlpha( 1.0f );
        bb_graphics.g_SetColor( 255.0f, 255.0f, 255.0f );
        // Push and pop keep the GUI offset and scale from leaking into later drawing.
        bb_graphics.g_PushMatrix();
        bb_graphics.g_Translate( c_TGuiLib.m_MenuInput.m_Gui.m_GuiOffX, c_TGuiLib.m_MenuInput.m_Gui.m_GuiOffY );
        bb_graphics.g_Scale( c_TGuiLib.m_MenuInput.m_Gui.m_GuiScaleX, c_TGuiLib.m_MenuInput.m_Gui.m_GuiScaleY );
        c_TGuiLib.m_MenuInput.p_OnRender();
        bb_graphics.g_PopMatrix();
        return 0;
    }

    /**
     * Mode 2 with -1 in values[4], which leaves m_SiteSetting at 2 for a plain sale.
     */
    public static int[] m_OpenContractSellPlayer( int playerID, int teamID, int price ) {
        return new int[]{ 2, playerID, teamID, price, -1 };
    }

    /**
     * Mode 6 for the given sponsor slot, which mode 7 later uses for p_AcceptSponsor.
     */
    public static int[] m_OpenContractSubSponsor( int slot ) {
        return new int[]{ 6, slot };
    }

    /**
     * Mode 5 always uses sponsor slot 2.
     */
    public static int[] m_OpenContractTrikotSponsor() {
        return new int[]{ 5, 2 };
    }

    /**
     * Mode 8 reads only indices 1 to 3; the price in values[3] is split into lend fee and
     * remainder at start.
     */
    public static int[] m_OpenContractLendPlayer( int playerID, int teamID, int price ) {
        return new int[]{ 8, playerID, teamID, price, -1 };
    }

    /**
     * Same as a sale but with values[4] set to 1. This gives m_SiteSetting 6, and a decline then
     * returns the lent player through m_OnReturnLendPlayer.
     */
    public static int[] m_OpenContractSellLendPlayer( int playerID, int teamID, int price ) {
        return new int[]{ 2, playerID, teamID, price, 1 };
    }

    /**
     * Mode 3 needs only the player id; the player's own deal is loaded at start.
     */
    public static int[] m_OpenContractExtension( int playerID ) {
        return new int[]{ 3, playerID };
    }

    /**
     * Mode 4 always uses sponsor slot 1, which matches the slot that mode 4's accept passes to
     * p_AcceptSponsor.
     */
    public static int[] m_OpenContractMainSponsor() {
        return new int[]{ 4, 1 };
    }

    /**
     * Mode 1 with values[4] encoding the kind of move. A loan wins over buyOption: loan true gives
     * 1 whatever buyOption is, loan false with buyOption true gives 2, and both false give 0.
     */
    public static int[] m_OpenContractWithNewPlayer( int playerID, int teamID, int price, boolean loan, boolean buyOption ) {
        int[] values = new int[5];
        values[0] = 1;
        values[1] = playerID;
        values[2] = teamID;
        values[3] = price;
        if ( loan ) {
            values[4] = 1;
        } else {
            values[4] = 0;
            if ( buyOption ) {
                values[4] = 2;
            }

        }

        return values;
    }

    /**
     * Mode 10 with relevance before team, matching values[2] and values[3] in p_OnStartWithValues;
     * the array has no fifth element, and mode 10 reads none.
     */
    public static int[] m_OpenContractScoutWithNewPlayer( int playerID, int relevance, int teamID, boolean flag ) {
        return new int[]{ 10, playerID, relevance, teamID };
    }

    /**
     * Mode 9 with the slot whose stored sponsor deal, at index slot - 1, is shown read-only.
     */
    public static int[] m_OpenSponsorContract( int slot ) {
        return new int[]{ 9, slot };
    }

    /**
     * Mode 7 for one offer id, also used by mode 6's accept button to start the negotiation of the
     * offer on the current page.
     */
    public static int[] m_OpenContractDealWithSponsor( int slot, int offerID ) {
        return new int[]{ 7, slot, offerID };
    }

}

/*
 * Keeps a club's sponsor offers in a map keyed by integer ID, and up to eight accepted deals in
 * fixed slots 0..7, and moves them through a season. At season start a sponsor list is drawn by
 * league standing and fed to three generators, which register offers through p_AddOffer.
 * p_AcceptSponsor moves one offer into a slot and drops offers from the map. Month end and wins
 * pay slot money into the global bank, and season end pays bonuses, expires contracts and empties
 * the offer map. p_OnSave and p_OnLoad turn the ID counter, the offers and the slots into one
 * semicolon-separated text and back.
 */
package com.valberen.footballpocketmanager;

import com.cerberus.LangUtil;

//----------------------------------------------------------------------------
class c_TSponsorList
{
    //! Members
    int m_sponsorOfferIDCounter;
    /**
     * Pending offers keyed by the ID they were registered under; it is emptied at season end.
     */
    c_IntMap17 m_sponsorOffer;
    /**
     * Eight deal slots, null when empty. p_AcceptSponsor only fills slot 0 with type 1, slot 1
     * with type 2 and slots 2..7 with type 3.
     */
    c_TSponsorDeal m_sponsorDeal[];

    //----------------------------------------------------------------------------
    public final int p_GetSaveFormatVersion()
    {
        // p_OnLoad ignores its version argument and loads every offer and deal with version 1.
        return 1;
    }

    //----------------------------------------------------------------------------
    public final String p_OnSave()
    {
        // Builds "counter;N=offer:offer...;8=slot0:slot1:...:slot7", which p_OnLoad splits on ';',
        // '=' and ':'. For example, with counter 5, no offers and only slot 0 filled with text D,
        // the result is "5;0=;8=D:::::::".
        String txt;
        c_KeyEnumerator4 obj = null;
        int i;
        txt = String.valueOf(m_sponsorOfferIDCounter) + ";";
        if (m_sponsorOffer.p_Count() > 0) {
            txt = txt + String.valueOf(m_sponsorOffer.p_Count()) + "=";
            // The enumerator yields map keys, and each key is resolved back to its offer to get
            // the offer's save text.
            obj = m_sponsorOffer.p_Keys().p_ObjectEnumerator();

            while (obj.p_HasNext()) {
                i = obj.p_NextObject();
                txt = txt + p_GetOfferByID(i).p_OnSave() + ":";
            }
            // Drops the ':' appended after the last offer, so N offers give exactly N fields.
            txt = bb_std_lang.slice(txt, 0, txt.length() - 1);
        } else {
            txt = txt + "0=";
        }
        txt = txt + ";";
        // The slot section always holds 8 fields. An empty slot contributes an empty field, so the
        // positions stay aligned with the slot indexes on load.
        txt = txt + String.valueOf(8) + "=";
        for (i = 0; i <= 7; i++) {
            if (p_GetSponsorDeal(i) != null) {
                txt = txt + p_GetSponsorDeal(i).p_OnSave() + ":";
            } else {
                txt = txt + ":";
            }
        }
        // Removes the trailing ':' left after slot 7. For example, "D::::::::" becomes "D:::::::",
        // which splits into 8 fields.
        txt = bb_std_lang.slice(txt, 0, txt.length() - 1);
        return txt;
    }

    //----------------------------------------------------------------------------
    public final void p_AddOffer(c_TSponsorDeal obj)
    {
        // A null offer is ignored and does not use up an ID.
        if (obj == null) {
            return;
        }
        // The counter is incremented before use, so the counter always equals the newest ID. For
        // example, a counter of 4 gives this offer ID 5 and leaves the counter at 5.
        obj.m__ID = m_sponsorOfferIDCounter += 1;
        // The offer is stored under the same value that was just written into its ID field.
        m_sponsorOffer.p_Add40(m_sponsorOfferIDCounter, obj);
    }

    //----------------------------------------------------------------------------
    public final void p_AddOffer2(int ID, c_TSponsorDeal obj)
    {
        // Registers an offer under a caller-given ID without touching the counter. p_OnLoad uses
        // this with the ID stored in each loaded offer and restores the counter separately.
        if (obj == null) {
            return;
        }
        m_sponsorOffer.p_Add40(ID, obj);
    }

    //----------------------------------------------------------------------------
    public final void p_OnLoad(String txt, int ver)
    {
        int intTmp, i;
        String textTeam[];
        String textPart[];
        // An empty string leaves the current counter, offers and slots unchanged.
        if (txt.compareTo("") == 0) {
            return;
        }
        textTeam = bb_std_lang.split(txt, ";");
        // The text must split into exactly three sections (counter, offers, slots). Otherwise
        // nothing is loaded.
        if (bb_std_lang.length(textTeam) != 3) {
            return;
        }

        // The counter is restored first, so offers added later get IDs above the loaded ones.
        m_sponsorOfferIDCounter = (int)LangUtil.parseInt(textTeam[0].trim());

        /* SPONSOR OFFER */
        textPart = bb_std_lang.split(textTeam[1], "=");
        // The number before '=' says how many ':' fields are read; a count of 0 skips the section.
        String[] elementTmp = bb_std_lang.emptyStringArray;
        if (bb_std_lang.length(textPart) == 2) {
            /* Array in TEXT -> ARRAY WERTE KONVERTIEREN */
            intTmp = (int)LangUtil.parseInt(textPart[0].trim());
            if (intTmp > 0) {
                elementTmp = bb_std_lang.split(textPart[1], ":");
                for (i = 0; i <= intTmp - 1; i++) {
                    // A loaded offer that comes back null is skipped, and the others still load.
                    c_TSponsorDeal objOffer = c_TSponsorDeal.m_Load(elementTmp[i], 1);
                    if (objOffer != null) {
                        p_AddOffer2(objOffer.m__ID, objOffer);
                    }
                }
            }
        }

        /* SPONSOR DEAL */
        textPart = bb_std_lang.split(textTeam[2], "=");
        if (bb_std_lang.length(textPart) == 2) {
            /* Array in TEXT -> ARRAY WERTE KONVERTIEREN */
            intTmp = (int)LangUtil.parseInt(textPart[0].trim());
            if (intTmp > 0) {
                elementTmp = bb_std_lang.split(textPart[1], ":");
                for (i = 0; i <= intTmp - 1; i++) {
                    // An empty field leaves its slot as it was, so a slot saved empty stays null
                    // in a fresh list.
                    if (elementTmp[i].compareTo("") != 0) {
                        c_TSponsorDeal objDeal = c_TSponsorDeal.m_Load(elementTmp[i], 1);
                        // The field position i is the slot index. For example, the first field
                        // fills slot 0, the main sponsor slot.
                        m_sponsorDeal[i] = objDeal;
                    }
                }
            }
        }

    }

    //----------------------------------------------------------------------------
    public final boolean p_HasDeal(int index)
    {
        // index must be 0..7; any other value is outside the array.
        return m_sponsorDeal[index] != null;
    }

    //----------------------------------------------------------------------------
    public final int p_GetSponsorLight(){
        // Gives a three-level status. It returns 2 when slot 0 or slot 1 is empty, 1 when both are
        // filled but any of slots 2..7 is empty, and 0 only when all eight are filled.
        int i;
        if (m_sponsorDeal[0] == null) {
            return 2;
        }
        if (m_sponsorDeal[1] == null) {
            return 2;
        }
        /* check all -> complete */
        for (i = 2; i <= 7; i++) {
            if (m_sponsorDeal[i] == null) {
                return 1;
            }
        }
        return 0;
    }

    //----------------------------------------------------------------------------
    public final int p_CountValidSponsorOffer(int spType)
    {
        // Counts offers of the given type whose p_Valid is true. p_CountSponsorOffer counts the
        // same type regardless of validity.
        c_ValueEnumerator10 obj = null;
        int count;
        count = 0;
        if (m_sponsorOffer.p_Count() > 0) {
            obj = m_sponsorOffer.p_Values().p_ObjectEnumerator();
            while (obj.p_HasNext()) {
                c_TSponsorDeal objTmp = null;
                objTmp = obj.p_NextObject();
                if (objTmp.m_SponsorType == spType) {
                    if (objTmp.p_Valid()) {
                        count += 1;
                    }
                }
            }
        }

        return count;
    }

    //----------------------------------------------------------------------------
    public final int p_GetMonthlyIncomeAsInt()
    {
        // Adds the monthly income of every filled slot. For example, deals of 1000 in slot 0 and
        // 250 in slot 3 give 1250.
        int i, m;

        m = 0;
        for (i = 0; i <= 7; i++) {
            if (p_HasDeal(i)) {
                m += m_sponsorDeal[i].m_MonthlyIncome;
            }
        }

        return m;
    }

    //----------------------------------------------------------------------------
    public final void p_OnPayMonthlyBonus()
    {
        int m;
        /* Bonus auszahlen */
        m = p_GetMonthlyIncomeAsInt();
        // A zero or negative total is not sent to the bank at all.
        if (m <= 0) {
            return;
        }
        // Pays the summed income in one transfer, with the same extra arguments used for every
        // sponsor payment in this class.
        bb_gameconfig.g_GameSoccer.m__Bank.p_ReceiveMoney(m, 7, true);
    }

    //----------------------------------------------------------------------------
    public final void p_OnMonthEnd()
    {
        /* VERDIENST AUSZAHLEN */
        p_OnPayMonthlyBonus();

    }

    //----------------------------------------------------------------------------
    public final void p_OnPayWinBonus()
    {
        /* MONEY */
        if (p_HasDeal(0)) {
            // Only the deal in slot 0 carries a win bonus here; bonuses in other slots are not
            // paid.
            if (m_sponsorDeal[0].m_WinBonus > 0) {
                bb_gameconfig.g_GameSoccer.m__Bank.p_ReceiveMoney(m_sponsorDeal[0].m_WinBonus, 7, true);
            }
        }
    }

    //----------------------------------------------------------------------------
    public final c_TSponsorDeal p_GetSponsorDeal(int i)
    {
        // Returns null for an empty slot, in the same way p_HasDeal reports it.
        if (p_HasDeal(i)) {
            return m_sponsorDeal[i];
        }
        /* no deal at this index */
        return null;
    }

    //----------------------------------------------------------------------------
    public final String p_GetMonthlyIncome()
    {
        // Computes the same sum as p_GetMonthlyIncomeAsInt, returned as formatted money text
        // followed by the money character.
        int m, i;
        m = 0;
        for (i = 0; i <= 7; i++) {
            if (p_HasDeal(i)) {
                m += m_sponsorDeal[i].m_MonthlyIncome;
            }
        }
        return (bb_textfunction.g_fnTextNumber2Decimal(m) + bb_textfunction.g_fnMoneyChar());

    }

    //----------------------------------------------------------------------------
    public final int p_CountSponsorOffer(int spID)
    {
        // Counts every offer of the given type, valid or not.
        c_TSponsorDeal obj = null;
        int count;
        c_ValueEnumerator10 objEnu = null;
        count = 0;
        if (m_sponsorOffer.p_Count() > 0) {
            objEnu = m_sponsorOffer.p_Values().p_ObjectEnumerator();
            while (objEnu.p_HasNext()) {
                obj = objEnu.p_NextObject();
                if (obj.m_SponsorType == spID) {
                    count += 1;
                }
            }
        }
        return count;
    }

    //----------------------------------------------------------------------------
    public final c_TSponsorDeal[] p_GetSponsorOffer(int spID, boolean periodDeal)
    {
        /* GEBE ALLE SPONSOR OFFERS ZURÜCK */
        /* Trikot: Wir machen erstmal ein Array daraus */
        c_TSponsorDeal objOffer[];
        // Builds the list that offers of type spID are chosen from. Without periodDeal, there is
        // one entry per sponsor known to the game, each a placeholder empty offer unless a real
        // valid offer exists. With periodDeal, the list holds only the real valid offers.
        c_TSponsorDeal objAddBanner = null;
        c_TSponsorDeal objTmp0;
        objOffer = new c_TSponsorDeal[0];
        int t;
        int sponsorID;
        t = 0;
        c_ValueEnumerator10 objEnu = null;

        c_KeyEnumerator objKey = null;
        // objPos maps each sponsor ID to its index in objOffer, so a real offer can later replace
        // that sponsor's placeholder.
        c_IntMap4 objPos = (new c_IntMap4()).m_IntMap_new();

        if (!periodDeal) {
            /* TRIKOTSPONSOR */
            /* ALLE POSIBLEN NEHMEN */
            objOffer = (c_TSponsorDeal[])bb_std_lang.resize(objOffer, bb_gameconfig.g_GameSoccer.m__gameTmpSponsor.m_ID.p_Count(), c_TSponsorDeal.class);
            objKey = bb_gameconfig.g_GameSoccer.m__gameTmpSponsor.m_ID.p_Keys().p_ObjectEnumerator();
            while (objKey.p_HasNext()) {
                sponsorID = objKey.p_NextObject();
                objOffer[t] = c_TSponsorDeal.m_CreateEmptyOffer(spID, sponsorID);
                objPos.p_Add7(sponsorID, t);
                t += 1;
            }

            /* AD BANNER OFFER HINZUFÖGEN */
            if (bb_gamead.g_GameAdManager.p_IsBanner()) {
                // The ad offer is appended as one extra element after the sponsor placeholders.
                objOffer = (c_TSponsorDeal[])bb_std_lang.resize(objOffer, bb_std_lang.length(objOffer) + 1, c_TSponsorDeal.class);
                objOffer[bb_std_lang.length(objOffer) - 1] = c_TSponsorDeal.m_CreateAdOffer();
                /* ÄNDERE POSIIONEN */
                objAddBanner = objOffer[bb_std_lang.length(objOffer) - 1];
                // With more than three entries, the ad swaps places with the middle element. For
                // example, with 4 sponsors plus the ad, length is 5, so the ad moves from index 4
                // to index 2 and the sponsor from index 2 moves to index 4.
                if (bb_std_lang.length(objOffer) > 3) {
                    objOffer[bb_std_lang.length(objOffer) - 1] = objOffer[(bb_std_lang.length(objOffer) - 1) / 2];
                    objOffer[(bb_std_lang.length(objOffer) - 1) / 2] = objAddBanner;
                }

            }

            /* DIE AKTUELLEN OFFER ÜBER SCHREIBEN */
            if (m_sponsorOffer.p_Count() > 0) {
                objEnu = m_sponsorOffer.p_Values().p_ObjectEnumerator();
                while (objEnu.p_HasNext()) {
                    objTmp0 = objEnu.p_NextObject();

                    if (objTmp0.m_SponsorType == spID) {
                        if (objTmp0.p_Valid()) {

                            //Ein Valid Wert ist gefunden -> den Index finden und überschreiben
                            if (objPos.p_Contains(objTmp0.m_SponsorID)) {
                                int pos = objPos.p_Get2(objTmp0.m_SponsorID);
                                // After the swap, objPos still points the moved sponsor at the
                                // ad's index. When that index holds the ad, the offer goes to the
                                // last index, where the sponsor now sits.
                                if (objAddBanner != null && objOffer[pos] == objAddBanner) {
                                    pos = bb_std_lang.length(objOffer) - 1;
                                }
                                // Only valid offers of type spID replace a placeholder; any others
                                // keep the empty offer.
                                objOffer[pos] = objTmp0;
                            }
                        }
                    }
                }

            }

        } else {
            /* BANDENWERBE SPONSOR */
            /* ALLE AKTUELLEN ANGEBOTE VON SPONSOREN*/
            objOffer = (c_TSponsorDeal[])bb_std_lang.resize(objOffer, m_sponsorOffer.p_Count(), c_TSponsorDeal.class);
            if (m_sponsorOffer.p_Count() > 0) {
                objEnu = m_sponsorOffer.p_Values().p_ObjectEnumerator();
                while (objEnu.p_HasNext()) {
                    objTmp0 = objEnu.p_NextObject();
                    if (objTmp0.m_SponsorType == spID) {
                        if (objTmp0.p_Valid()) {
                            objOffer[t] = objTmp0;
                            t += 1;
                        }

                    }
                }

                if (t < bb_std_lang.length(objOffer)) {
                    // Shrinks the array to the t entries actually filled, so no null tail is
                    // returned.
                    objOffer = (c_TSponsorDeal[])bb_std_lang.resize(objOffer, t, c_TSponsorDeal.class);
                }
            }
        }

        return objOffer;

    }

    //----------------------------------------------------------------------------
    public final int p_GetNextOffer(c_TSponsorDeal obj[], int bannerOffer)
    {
        // Scans from the end and returns one past the last active entry. For example, a length-5
        // array with active entries at 1 and 3 gives 4. An empty array, or one with no active
        // entry, returns bannerOffer instead.
        int ix;

        if (obj.length != 0) {
            if (bb_std_lang.length(obj) > 0) {
                for (ix = bb_std_lang.length(obj) - 1; ix >= 0; ix += -1) {
                    if (obj[ix].p_IsActive()) {
                        return ix + 1;
                    }
                }

            }
        }
        return bannerOffer;
    }

    //----------------------------------------------------------------------------
    public final c_TSponsorDeal p_GetOfferByID(int ID)
    {
        // Returns null for an unknown ID.
        if (m_sponsorOffer.p_Contains(ID)) {
            return m_sponsorOffer.p_Get2(ID);
        }
        return null;
    }

    //----------------------------------------------------------------------------
    /* LÖSCHE EINZELNES ANGEBOT */
    public final void p_OnDeleteOfferWithID(int ID)
    {
        // Removes the offer from the map only; a deal already placed in a slot stays there.
        m_sponsorOffer.p_Remove2(ID);
    }

    //----------------------------------------------------------------------------
    /* P_DELETE SPONSOR */
    public final void p_DeleteSponsor(int sponsorType)
    {
        // Removes every pending offer whose type equals sponsorType, found by walking the offer
        // values and removing each match by its ID.
        c_TSponsorDeal obj = null;
        c_ValueEnumerator10 objEnu = null;
        if (m_sponsorOffer.p_Count() > 0) {
            objEnu = m_sponsorOffer.p_Values().p_ObjectEnumerator();
            while (objEnu.p_HasNext()) {
                obj = objEnu.p_NextObject();
                if (obj.m_SponsorType == sponsorType) {
                    m_sponsorOffer.p_Remove2(obj.m__ID);
                }
            }
        }
    }

    //----------------------------------------------------------------------------
    /* AKZEPTIE ANGEBOT */
    public final void p_AcceptSponsor(int trikotID, int sponsorOfferID, c_TDeal managerDeal)
    {
        // trikotID must be 1..8 to address a slot. Nothing happens when the offer ID is unknown or
        // the slot is already filled.
        int intTmp;
        intTmp = trikotID - 1;
        if (m_sponsorOffer.p_Contains(sponsorOfferID)) {
            if (!p_HasDeal(intTmp)) {
                // trikotID is 1-based, so intTmp is the slot 0..7. The offer goes into the slot
                // before its type is checked against the slot's rule and leaves it again on a
                // mismatch: slot 0 takes type 1, slot 1 takes type 2, slots 2..7 take type 3.
                m_sponsorDeal[intTmp] = m_sponsorOffer.p_Get2(sponsorOfferID);

                /* Sponsortyp muss zum Platz passen */
                if (intTmp == 0) {
                    // On a mismatch the slot is reset to null before returning, and the offer
                    // stays in the map.
                    if (m_sponsorDeal[intTmp].m_SponsorType != 1) {
                        m_sponsorDeal[intTmp] = null;
                        return;
                    }
                }
                if (intTmp == 1) {
                    if (m_sponsorDeal[intTmp].m_SponsorType != 2) {
                        m_sponsorDeal[intTmp] = null;
                        return;
                    }
                }
                if (intTmp > 1) {
                    if (m_sponsorDeal[intTmp].m_SponsorType != 3) {
                        m_sponsorDeal[intTmp] = null;
                        return;
                    }
                }


                /* Bei Deal: Vertag Daten & Bezahlung neu setzen */
                if (managerDeal != null) {
                    // When a negotiated deal is given, condition 0 becomes the contract length and
                    // condition 1 the monthly income. Both replace the offer's own values before
                    // p_Accept runs.
                    m_sponsorDeal[intTmp].m_ContractLength = managerDeal.m_dealCondition[0].p_GetValue();
                    m_sponsorDeal[intTmp].m_MonthlyIncome = managerDeal.m_dealCondition[1].p_GetValue();
                }

                /* SPONSOR AKZEPTIEREN */
                m_sponsorDeal[intTmp].p_Accept();

                /* Lösche alle Offer vom Sponsor raus */
                if (m_sponsorDeal[intTmp].m_SponsorType == 1) {
                    /* MAIN BANNER */
                    p_DeleteSponsor(1);
                } else{
                    /* remove offer */
                    m_sponsorOffer.p_Remove2(m_sponsorDeal[intTmp].m__ID);
                }

            }

        }
    }

    //----------------------------------------------------------------------------
    /* INIT SEASON SPONSORLIST */
    public final void p_OnInitMainSponsor(int sp[])
    {
        /* MAIN SPONSOR INIT */
        int sponsor[];
        // Needs at least three sponsor IDs; with fewer, no main offers are created.
        int sponsorMax;
        sponsorMax = bb_std_lang.length(sp);

        // Creates three offers, one for each of types 1, 2 and 3, with the pairing between
        // sponsors and types randomised.
        if (sponsorMax >= 3) {
            sponsor = new int[3];

            int ix;
            int bonus;
            int Zahl1;
            int Zahl2;
            int Zahl1Origin;
            int Zahl2Origin;
            int value;
            int m, f;
            int typeFull[];
            typeFull = new int[3];

            // typeFull starts as 1,2,3 and is shuffled by the swaps below. Each of the three types
            // stays in the array exactly once, whatever the swaps do.
            typeFull[0] = 1;
            typeFull[1] = 2;
            typeFull[2] = 3;

            for (ix = 0; ix <= sponsor.length - 1; ix++) {
                // Only the first three entries of sp are used, whatever the length of sp.
                sponsor[ix] = sp[ix];

                /* Durchmischer */
                Zahl1Origin = c_myRandom.m_RandInteger(1, 3) - 1;
                // Both positions are drawn from 0..2. When they match, the swap is skipped and
                // that round leaves the order unchanged.
                Zahl2Origin = c_myRandom.m_RandInteger(1, 3) - 1;
                Zahl1 = Zahl1Origin;
                Zahl2 = Zahl2Origin;

                /* Typen vertauschen */
                if (Zahl1 != Zahl2) {
                    value = typeFull[Zahl1];
                    typeFull[Zahl1] = typeFull[Zahl2];
                    typeFull[Zahl2] = value;
                }
            }

            /* ************************************************************************** */
            /* Grundbetrag aus Ruf & Upgrade-Faktor */
            bonus = (int)((float)(450000 + bb_gameconfig.g_GameSoccer.p_GetOwnTeam().p_GetTeamReputationAVG() * 8000000.0f) * bb_gameconfig.g_GameSoccer.p_GetUpgradeList().p_GetSponsorBonusFactor());
            m = 3;
            for (ix = 1; ix <= 3; ix++) {
                // Picks one of the m sponsors not yet used. After the pick, the last unused entry
                // is moved into the picked position and m shrinks, so no sponsor is offered twice.
                f = c_myRandom.m_RandInteger(1, m);

                value = f - 1;
                // The ix-th offer gets the ix-th shuffled type, so sponsor order and type order
                // are randomised independently.
                p_AddOffer(c_TSponsorDeal.m_CreateMainSponsorDeal(sponsor[value], bb_gameconfig.g_GameSoccer.m__gameTmpSponsor.p_GetSponsor(sponsor[value]).p_CalculateOfferMoney(bonus, 1.000000f), typeFull[ix - 1]));
                /* entfernen */
                m -= 1;
                // Example: with [A,B,C], m=3 and f=2, B is offered, m becomes 2 and the array is
                // [A,C,C]. The next pick is made from A and C only.
                sponsor[value] = sponsor[m];
            }
        }
    }

    //----------------------------------------------------------------------------
    /* START SEASON TRIKOT SPONSOR -> MENU */
    public final void p_OnInitTrikotSponsor(int sp[])
    {
        // Creates between 2 and 6 trikot offers from the sponsor list. One is a high-paying offer
        // of type 2 or 3, one a lower-paying type 1 offer, and the rest are plain random offers.
        int ix, maxOffer, value, bonus;
        int sponsorType[], sponsorMoney[], sponsorOriginalID[];
        int typ;
        c_myRandom ran = null;

        //STARTE MIT FESTER ZAHL AUS DEM ORIGINAL POOL
        if (bb_std_lang.length(sp) > 0) {

            /* Gebe 2 bis x mögliche Werte heraus */

            /* WIR SCHAUEN NUN MIN 2 UND MAX 6 */
            maxOffer = (int)(bb_std_lang.length(sp) / 2);
            if (maxOffer < 2) {
                maxOffer = 2;
            }
            if (maxOffer > 6) {
                maxOffer = 6;
            }

            if (maxOffer > 2) {
                maxOffer = c_myRandom.m_RandInteger(2, maxOffer);
            }

            //DAS ARRAY MIT ORIGINAL-INFOS
            sponsorOriginalID = new int[maxOffer];
            sponsorMoney = new int[maxOffer];
            sponsorType = new int[maxOffer];

            //NIMM IMMER DIE ERSTEN 2 NAMEN AUS DER LISTE
            sponsorOriginalID[0] = sp[0];
            // Reads sp[1], so the list needs at least two entries.
            sponsorOriginalID[1] = sp[1];

            //NIMM DANN WEITERE NAMEN AUS DER LISTE
            if (maxOffer > 2) {
                //ERZEUGE EINE RANDOM LISTE
                ran = (new c_myRandom()).m_myRandom_new();
                // The pool holds sp[2] onward. Each value drawn below is deleted from the pool, so
                // the extra sponsors never repeat.
                for (ix = 1; ix <= bb_std_lang.length(sp) - 2; ix++) {
                    ran.p_AddNumber(sp[ix + 1], 10);
                }

                //WERTE HERAUS UND TRAGE AB STELLE 3 IN ARRAY EIN
                for (ix = 1; ix <= maxOffer - 2; ix++) {
                    value = ran.p_GetNextNumber();
                    ran.p_DeleteNumber(value);

                    sponsorOriginalID[ix + 1] = value;
                }
            }

            /* ERZEUGE GELDWERT */
            bonus = (int)(450000 + bb_gameconfig.g_GameSoccer.p_GetOwnTeam().p_GetTeamReputationAVG() * 8000000.0f);
            bonus = (int)((float)bonus * bb_gameconfig.g_GameSoccer.p_GetUpgradeList().p_GetSponsorBonusFactor());
            /* position random auswählen */
            bonus = (int)((float)bonus / 2.000000f);
            int bestMoneyID;
            int secMoneyID;
            // Either index 0 or index 1 becomes the best-paid offer at random, and the other
            // becomes the second.
            bestMoneyID = c_myRandom.m_RandInteger(1, 2) - 1;
            secMoneyID = 1;
            if (bestMoneyID == 1) {
                secMoneyID = 0;
            }

            /* Erzeuge die Sponsoren */
            /* + Gebe Geld */
            c_myRandom zahl = (new c_myRandom()).m_myRandom_new();
            for (ix = 0; ix <= maxOffer - 1; ix++) {

                // Fills a pool with 1..maxOffer, used later to create the offers in random order.
                zahl.p_AddNumber(ix + 1, 10);
                if (ix == bestMoneyID) {
                    /* Erzeuge Geld */
                    sponsorMoney[ix] = bb_gameconfig.g_GameSoccer.m__gameTmpSponsor.p_GetSponsor(sponsorOriginalID[ix]).p_CalculateOfferMoney(bonus, 1.250000f);

                    /*gebe Banner aus! */
                    sponsorType[ix] = c_myRandom.m_RandInteger(2, 3);
                } else {
                    if (ix == secMoneyID) {
                        // The second offer gets 0.85 times the base and always type 1.
                        sponsorMoney[ix] = bb_gameconfig.g_GameSoccer.m__gameTmpSponsor.p_GetSponsor(sponsorOriginalID[ix]).p_CalculateOfferMoney(bonus, 0.850000f);

                        /* gebe Hauptbanner aus */
                        sponsorType[ix] = 1;
                    } else {
                        /* DEFAULT */
                        sponsorMoney[ix] = bb_gameconfig.g_GameSoccer.m__gameTmpSponsor.p_GetSponsor(sponsorOriginalID[ix]).p_CalculateOfferMoney(bonus, 1.000000f);

                        /* gebe Banner aus */
                        sponsorType[ix] = c_myRandom.m_RandInteger(1, 3);
                    }

                }

            }

            /* Erzeuge neue Offer */
            /* erstelle zufällige reihenfolge vor */
            for (ix = 0; ix <= maxOffer - 1; ix++) {
                // Each draw is deleted and shifted to a 0-based index, so each prepared offer is
                // created exactly once. The creation order, and with it the assigned IDs, follows
                // the draw rather than the array order.
                typ = zahl.p_GetNextNumber();
                zahl.p_DeleteNumber(typ);

                typ -= 1;

                // Trikot offers are created with -1 as their last argument.
                p_AddOffer(c_TSponsorDeal.m_CreateTrikotSponsorDeal(sponsorOriginalID[typ], sponsorMoney[typ], sponsorType[typ], -1));

            }
        }
    }

    //----------------------------------------------------------------------------
    public final void p_OnInitSponsor(int sp[], int maxSponsorLigen, int maxTeams)
    {
        // Creates sub-sponsor offers. Each one gets a distinct sponsor from sp, a random type from
        // 1..3 and, when league data is given, an index value spread over the leagues.
        int ix;
        int pick, indexPick;
        int sponsorIndex[], sponsorOriginal[];
        int sponsorMax;
        int sponsorOriginalCounter;
        int sponsorIndexCounter;
        int sponsorIndexID;
        int ligaCounter, ligaStart;
        boolean sponsorLiga;
        float bonus, sponsorMoney;

        if (bb_std_lang.length(sp) > 0) {

            sponsorIndex = bb_std_lang.emptyIntArray;
            sponsorOriginal = new int[bb_std_lang.length(sp)];

            /* HOLE ALLE MÖGLICHEN NAMEN */
            sponsorOriginalCounter = bb_std_lang.length(sp);
            sponsorLiga = false;
            for (ix = 0; ix <= bb_std_lang.length(sp) - 1; ix++) {
                sponsorOriginal[ix] = sp[ix];
            }

            /* Grundbetrag aus Ruf & Upgrade-Faktor */
            bonus = (bb_gameconfig.g_GameSoccer.p_GetOwnTeam().p_GetTeamReputationAVG() * 8000000.0f + 450000.0f) * bb_gameconfig.g_GameSoccer.p_GetUpgradeList().p_GetSponsorBonusFactor();

            /* Anzahl Angebote: halbe bis ganze Liste, mindestens 3 */
            sponsorMax = c_myRandom.m_RandInteger(bb_std_lang.length(sp) / 2, bb_std_lang.length(sp));
            if (sponsorMax < 3) {
                sponsorMax = 3;
            }
            // Each offer's base is a tenth of the full amount (0.6 / 6). For example, 4,450,000
            // gives 445,000.
            sponsorMoney = bonus * 0.600000f / 6.000000f;
            sponsorIndexID = -1;

            // The league spread is used only when a league count is given (not -1) and the team
            // count is positive. Otherwise every offer gets -1.
            if (maxSponsorLigen != -1 && maxTeams > 0) {
                /* Index je Liga: erster Eintrag -1, danach zufällig innerhalb der Liga-Bereiche */
                sponsorIndex = (int[])bb_std_lang.resize(sponsorIndex, sponsorMax, int.class);
                // The first entry is -1. The following entries go to league 2, 3 and onward,
                // wrapping back to 1 after maxSponsorLigen.
                sponsorIndex[0] = -1;
                sponsorIndexCounter = 1;
                ligaCounter = 1;
                for (ix = 1; ix <= sponsorMax - 1; ix++) {
                    ligaCounter += 1;
                    if (ligaCounter > maxSponsorLigen) {
                        ligaCounter = 1;
                    }
                    // For example, with 4 teams, league 2 starts at 4, and the entry is drawn from
                    // RandInteger(4, 8).
                    ligaStart = (ligaCounter - 1) * maxTeams;
                    sponsorIndex[sponsorIndexCounter] = c_myRandom.m_RandInteger(ligaStart, ligaStart + maxTeams);
                    sponsorIndexCounter += 1;
                }
                sponsorLiga = true;
            } else {
                sponsorIndexCounter = 0;
            }

            /* Ziehe zufällig Sponsoren ohne Wiederholung */
            for (ix = 1; ix <= sponsorMax; ix++) {
                // The same swap-with-last removal as in p_OnInitMainSponsor keeps sponsors from
                // repeating. The index list is consumed the same way, so each index value is used
                // once.
                pick = c_myRandom.m_RandInteger(1, sponsorOriginalCounter) - 1;
                if (sponsorLiga) {
                    indexPick = c_myRandom.m_RandInteger(1, sponsorIndexCounter) - 1;
                    sponsorIndexID = sponsorIndex[indexPick];
                    sponsorIndexCounter -= 1;
                    sponsorIndex[indexPick] = sponsorIndex[sponsorIndexCounter];
                }
                p_AddOffer(c_TSponsorDeal.m_CreateSubSponsorDeal(sponsorOriginal[pick], bb_gameconfig.g_GameSoccer.m__gameTmpSponsor.p_GetSponsor(sponsorOriginal[pick]).p_CalculateOfferMoney((int)sponsorMoney, 1.000000f), c_myRandom.m_RandInteger(1, 3), sponsorIndexID));
                sponsorOriginalCounter -= 1;
                sponsorOriginal[pick] = sponsorOriginal[sponsorOriginalCounter];
            }
        }
    }

    //----------------------------------------------------------------------------
    /* ERZEUGE DIE ANGEBOTE VOM SPONSOR */
    public final void p_OnSeasonStart()
    {
        // Draws one sponsor list for the season and feeds it to the main, trikot and sub-sponsor
        // generators, in that order. All three read the same array.
        int sponsor[];
        int sponsorMax;

        c_TTeam team = null;
        /* JETZT PRÜFEN WIR NOCH IN WELCHER BESTEN LIGA WIR SPIELEN */
        team = bb_gameconfig.g_GameSoccer.p_GetOwnTeam();
        /* Ziehe den Bereich wo unser team in der Liga ist!!! */
        sponsorMax = 100 - (int)((float)team.p_GetTeamAverageLeaguePosition(false) / (float)c_TSportEvent.m_GetTotalUnionTeamSum() * 100.000000f);
        if (sponsorMax < 0) {
            sponsorMax = 0;
        }
        if (sponsorMax > 100) {
            sponsorMax = 100;
        }
        sponsor = bb_gameconfig.g_GameSoccer.m__gameTmpSponsor.p_GetListWithSponsor(sponsorMax);

        p_OnInitMainSponsor(sponsor);

        p_OnInitTrikotSponsor(sponsor);

        // Sub-sponsor offers are spread over 7 leagues of 4 teams each.
        p_OnInitSponsor(sponsor, 7, 4);
    }

    //----------------------------------------------------------------------------
    /* DER HALB SAISON ANGEBOT */
    public final void p_OnSeasonHalf()
    {
        int sponsorMax;
        // Uses the true variant of the average league position and clamps only at 0.
        sponsorMax = 100 - (int)((float)bb_gameconfig.g_GameSoccer.p_GetOwnTeam().p_GetTeamAverageLeaguePosition(true) / (float)c_TSportEvent.m_GetTotalUnionTeamSum() * 100.000000f);
        if (sponsorMax < 0) {
            sponsorMax = 0;
        }
        bb_gameconfig.g_GameSoccer.m__gameTmpSponsor.p_GetListWithSponsor(sponsorMax);
    }

    //----------------------------------------------------------------------------
    /* PRÜFE OB WIR MEDAILE ODER GENERELL SAISON BONI BEKOMMEN */
    public final int p_OnPaySeasonBonus(boolean relegation, boolean liga)
    {
        // Only the deal in slot 0 pays season bonuses. The relegation and league-win bonuses are
        // added up and paid in one transfer.
        int bonus;
        bonus = 0;
        /* SPONSOR AKTUELL IN DER 0 */
        if (p_HasDeal(0)) {
            /* pay relegation */
            if (relegation) {
                if (m_sponsorDeal[0].m_RelegationBonus > 0) {
                    bonus += m_sponsorDeal[0].m_RelegationBonus;
                }
            }
            /* pay liga end bonus */
            if (liga) {
                if (m_sponsorDeal[0].m_LeagueWinBonus > 0) {
                    bonus += m_sponsorDeal[0].m_LeagueWinBonus;
                }
            }
            if (bonus > 0) {
                /* Einzahlen in die Bank */
                bb_gameconfig.g_GameSoccer.m__Bank.p_ReceiveMoney(bonus, 7, true);
            }

        }
        // Returns the amount paid, or 0 when slot 0 is empty or no bonus applies.
        return bonus;
    }

    //----------------------------------------------------------------------------
    /* Lösche einen speziellen Sponsor */
    public final void p_OnClearSponsor(int sponsorID)
    {
        /* Sponsor löschen */
        if (m_sponsorDeal[sponsorID] != null) {
            // sponsorID indexes the slot array here, so it must be 0..7.
            m_sponsorDeal[sponsorID] = null;
        }
    }

    //----------------------------------------------------------------------------
    /* Lösche sponsoren */
    /* checke ob sponsoren vertrag abläuft */
    public final int p_OnCheckContracts(boolean saisonOver)
    {
        /* gehe von trikot bis verein sponsor durch */
        int endCount, ix;
        // Outside season end the check starts at slot 2, so slots 0 and 1 only expire when
        // saisonOver is true.
        int jar, mon;
        /* checke alle sponsoren */
        endCount = 0;
        if (saisonOver) {
            ix = 0;
        } else{
            ix = 2;
        }

        jar = bb_gameconfig.g_GameSoccer.m__Calendar.m_CurrentYear;
        // Compares against the month after the current one, rolling over the year. For example,
        // month 12 of year 5 becomes month 1 of year 6.
        mon = bb_gameconfig.g_GameSoccer.m__Calendar.m_CurrentMonth + 1;
        if (mon > 12) {
            mon = 1;
            jar += 1;
        }

        while (ix <= 7) {
            /* hat der sponsor einen deal? */
            if (m_sponsorDeal[ix] != null) {
                // Deals from an earlier year, or from that next-month year with an earlier month,
                // are cleared here.
                if (m_sponsorDeal[ix].m_ContractValidYear <= jar) {
                    // Example: with the check month at 1 of year 6, a deal valid until month 12 of
                    // year 5 is cleared because its year is lower. A deal valid until month 1 of
                    // year 6 stays.
                    if (m_sponsorDeal[ix].m_ContractValidYear < jar || m_sponsorDeal[ix].m_ContractValidMonth < mon) {
                        /* LÖSCHE SPONSOR */
                        p_OnClearSponsor(ix);
                        endCount += 1;
                    }
                }
            }
            ix += 1;
        }
        // Returns how many slots were cleared.
        return endCount;
    }

    //----------------------------------------------------------------------------
    /* VERTRÄGE WERDEN AM ENDE DER SAISON AUCH ÜPGRÜFT */
    public final void p_OnSeasonEnd()
    {
        /* Payout: Leauge Win Bonus */
        boolean relegation;
        boolean liga;
        int payout;

        // Both flags stay false when the team will be relegated, so no season bonus is paid then.
        relegation = false;
        liga = false;

        if (!bb_gameconfig.g_GameSoccer.p_GetOwnTeam().p_GetLeague().p_WillTeamRelegate(bb_gameconfig.g_GameSoccer.p_GetOwnTeamID())) {
            /* WIR STEIGEN NICHT AB -> RELEGATION BONUS & LIGA BEDINGUNG CHECKEN */
            relegation = true;
            payout = bb_gameconfig.g_GameSoccer.p_GetOwnTeam().p_GetLeague().p_GetEventResult(bb_gameconfig.g_GameSoccer.p_GetOwnTeamID());
            // The league bonus is paid for an event result of 1 or 99.
            if (payout == 99 || payout == 1) {
                liga = true;
            }
        }

        /* Bonus/Verein Payout */
        payout = p_OnPaySeasonBonus(relegation, liga);

        if (payout != 0) {
            // A nonzero payout implies slot 0 held a deal, so reading its name here needs no null
            // check.
            bb_gameconfig.g_GameHandler.p_PushAlert("sponsor_seasonbonus", null, new String[] {"%name%", "%money%"}, new String[] {m_sponsorDeal[0].p_GetName(), (bb_textfunction.g_fnTextNumber2Decimal(payout) + bb_textfunction.g_fnMoneyChar())});
        }

        /* Contract Check */
        payout = p_OnCheckContracts(true);

        if (payout != 0) {
            // Reports only the number of expired contracts.
            bb_gameconfig.g_GameHandler.p_PushAlert("sponsor_contractend", null, new String[] {"%x%"}, new String[] {String.valueOf(payout)});
        }

        /* OFFERN WERDEN GELÖSCHT HABEN EH IHRE VALIDITÄT -> daher raus aus liste */
        m_sponsorOffer.p_Clear();
    }

    //----------------------------------------------------------------------------
    c_TSponsorList() {
        // Starting the counter at 0 makes the first registered offer ID 1.
        this.m_sponsorOfferIDCounter = 0;
        this.m_sponsorOffer = (new c_IntMap17()).m_IntMap_new();
        // Creates the eight slots, all empty.
        this.m_sponsorDeal = new c_TSponsorDeal[8];
    }

    //----------------------------------------------------------------------------
    public final c_TSponsorList m_TSponsorList_new() {
        // Returns this without further setup, since the constructor already initialised all
        // fields.
        return this;
    }

}

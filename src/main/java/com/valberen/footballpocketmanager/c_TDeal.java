/*
 * Runs a bargaining process over a set of c_TDealCondition terms, each with a bid and a claim. A
 * deal gets a patience limit drawn at random at creation. Each p_TryToDeal call moves every
 * unmatched claim toward its bid, spends patience and can raise the limit. p_CanAccept is true
 * once every bid equals its claim. p_AcceptDeal then writes condition 0's and condition 1's claims
 * into a player's contract, so those conditions must be added first and in that order.
 * p_GetHappiness turns the spent share of patience into a value from 1 to 100.
 */
package com.valberen.footballpocketmanager;

class c_TDeal {
    c_TDealCondition[] m_dealCondition=new c_TDealCondition[0];
    /**
     * Patience spent so far. It rises by one for each unmatched condition per round, plus 1 or 2
     * more when a bid strays far from its target.
     */
    int m_dealCurrentChance=0;
    /**
     * Patience limit. It starts at the random draw and grows when a bid moves toward the claim's
     * side.
     */
    int m_dealChanceSum=0;
    int m_dealConditionSum=0;
    int m__LINK=0;
    int m_dealType=0;
    /**
     * Fixed at creation. It also divides a target-to-bound span to set the per-round step of
     * stepping cases, so it must be nonzero before those cases run, since integer division by zero
     * throws.
     */
    int m_dealRandedMaxChance=0;

    /**
     * Integer division truncates, so 1000 gives 333.
     */
    public static int m_GetBorrowPrice(int value){
        return value/3;
    }
    /**
     * The spent count starts at 0 and the limit equals the draw, so a new deal has its whole
     * budget.
     */
    public final c_TDeal m_TDeal_new(int link,int dealType,int minChance,int maxChance){
        this.m__LINK=link;
        this.m_dealType=dealType;
        this.m_dealRandedMaxChance=c_myRandom.m_RandInteger(minChance,maxChance);
        this.m_dealCurrentChance=0;
        this.m_dealChanceSum=this.m_dealRandedMaxChance;
        return this;
    }
    public final c_TDeal m_TDeal_new2(){
        return this;
    }
    /**
     * Only dealType 1 has an effect, and only if the player lookup returns non-null. With
     * borrowValue -1 the contract takes the claims of conditions 0 and 1. Any other value passes 1
     * and condition 0's claim, then reports a borrow with borrowValue.
     */
    public final void p_AcceptDeal(int borrowValue){
        if(m_dealType==1){
            c_TTeamPlayer f_player=bb_gameconfig.g_GameSoccer.m__gameTmpPlayer.p_GetPlayer2(this.m__LINK);
            if(f_player!=null){
                if(borrowValue==-1){
                    f_player.p_UpdateContract(this.m_dealCondition[0].m_currentClaim,this.m_dealCondition[1].m_currentClaim);
                    c_TGameData.m_OnContractDone(0,f_player.m_plID);
                }else{
                    f_player.p_UpdateContract(1,this.m_dealCondition[0].m_currentClaim);
                    c_TGameData.m_OnContractBorrow(f_player.m_plID,f_player.m_plTeamID,borrowValue);
                }
            }
        }
    }
    /**
     * A conChance of -1 keeps the default of 25 that the condition's constructor sets.
     */
    public final void p_AddDealCondition(int conType,int conTarget,int conMin,int conMax,int conChance){
        this.m_dealConditionSum+=1;
        this.m_dealCondition = (c_TDealCondition[])bb_std_lang.resize(this.m_dealCondition,this.m_dealConditionSum,c_TDealCondition.class);
        this.m_dealCondition[this.m_dealConditionSum-1]=new c_TDealCondition().m_TDealCondition_new(conType,conTarget,conMin,conMax);
        if(conChance!=-1){
            (this.m_dealCondition[this.m_dealConditionSum-1]).m_conChance=conChance;
        }
    }
    /**
     * Returns true when no conditions exist, since the loop never runs.
     */
    public final boolean p_CanAccept(){
        for(int i=0;i<=this.m_dealConditionSum-1;i++){
            if(!this.m_dealCondition[i].p_CanAccept()){
                return false;
            }
        }
        return true;
    }
    /**
     * Falls back to defaultClaim only for a null slot. An index at or past the count throws.
     */
    public final int p_GetDealConditionClaim(int index,int defaultClaim){
        c_TDealCondition f_condition=this.m_dealCondition[index];
        return f_condition!=null?f_condition.m_currentClaim:defaultClaim;
    }
    public final int p_GetHappiness(){
        // Example: 3 spent of a limit of 10 gives 100-30=70. Spending all 10 gives 0, and spending
        // past the limit gives a negative value; both become 1.
        float happiness=100.0f-(float)this.m_dealCurrentChance/(float)this.m_dealChanceSum*100.0f;
        if(happiness<=0.0f){
            happiness=1.0f;
        }
        return (int)happiness;
    }
    /**
     * Copies each claim into its bid, so p_CanAccept returns true right after.
     */
    public final void p_SetSame(){
        for(int i=0;i<=this.m_dealConditionSum-1;i++){
            c_TDealCondition f_condition=this.m_dealCondition[i];
            f_condition.m_currentBid=f_condition.m_currentClaim;
        }
    }
    // Returns 0 if the negotiation goes on, -1 if the other side has lost patience, -2 if a bid is too far off.
    public final int p_TryToDeal(){
        int f_claimPlus=0;
        int f_claimPlus2=0;
        c_TDealCondition f_condition;
        // Conditions whose bid already equals their claim are skipped and spend no patience.
        for(c_TDealCondition t_e : this.m_dealCondition) {
            f_condition = t_e;
            if (f_condition.m_currentBid == f_condition.m_currentClaim) {
                continue;
            }
            // Checked before each unmatched condition, so a round can end early once the spent
            // count passes the limit.
            if (this.m_dealCurrentChance > this.m_dealChanceSum) {
                return -1;
            }
            switch (f_condition.m_conType) {
                case 1:
                    // A bid at or below the claim concedes toward the bidder. Force is the bid's
                    // shortfall below target. Example: target 1000 and bid 450 give force 0.55, so
                    // -2; bid 650 gives 0.35, adding 1 extra spent.
                    if (f_condition.m_currentBid <= f_condition.m_currentClaim) {
                        float f_force = 1.0f - (float) f_condition.m_currentBid / (float) f_condition.m_conTarget;
                        if (f_force > 0.5f) {
                            return -2;
                        }
                        if (f_force > 0.4f) {
                            this.m_dealCurrentChance += 2;
                        } else if (f_force > 0.3f) {
                            this.m_dealCurrentChance += 1;
                        }
                        // Step: target 1000, min 600, draw 8 gives (1000-600)/8=50. With claim
                        // 1000 and bid 650 the gap is 350, so the claim drops to 950. A gap
                        // smaller than the step lands the claim on the bid.
                        f_claimPlus2 = (f_condition.m_conTarget - f_condition.m_conMin) / this.m_dealRandedMaxChance;
                        f_claimPlus = f_condition.m_currentClaim - f_condition.m_currentBid;
                        if (f_claimPlus <= f_claimPlus2) {
                            f_claimPlus2 = f_claimPlus;
                        }
                        f_condition.m_currentClaim = f_condition.m_currentClaim - f_claimPlus2;
                    } else if (f_condition.m_currentBid <= f_condition.m_conTarget) {
                        f_condition.m_currentClaim = f_condition.m_currentBid;
                        this.m_dealChanceSum += 1;
                    } else {
                        // A bid above target is taken as well. If it exceeds the claim by over 15%
                        // the limit grows by 3, and by over 5% it grows by 2. Example: claim 1000
                        // and bid 1100 give 0.10, so +2.
                        float f_bid = (float) f_condition.m_currentBid / (float) f_condition.m_currentClaim;
                        if (f_bid - 1.0f > 0.15f) {
                            this.m_dealChanceSum += 3;
                        } else if (f_bid - 1.0f > 0.05f) {
                            this.m_dealChanceSum += 2;
                        }
                        f_condition.m_currentClaim = f_condition.m_currentBid;
                    }
                    break;
                case 2:
                    if (f_condition.m_currentBid <= f_condition.m_currentClaim) {
                        // The claim moves one unit only when c_myRandom.m_RandAnswer(conChance)
                        // returns false. Each downward move lowers conChance by 10, clamped at 0,
                        // and the claim is clamped at conMin.
                        if (!c_myRandom.m_RandAnswer(f_condition.m_conChance)) {
                            f_condition.m_currentClaim -= 1;
                            f_condition.m_conChance -= 10;
                            if (f_condition.m_currentClaim < f_condition.m_conMin) {
                                f_condition.m_currentClaim = f_condition.m_conMin;
                            }
                            if (f_condition.m_conChance < 0) {
                                f_condition.m_conChance = 0;
                            }
                        }
                    } else if (!c_myRandom.m_RandAnswer(f_condition.m_conChance)) {
                        // Upward moves raise conChance by 10, capped at 100, and the claim is
                        // capped at conMax.
                        f_condition.m_currentClaim++;
                        f_condition.m_conChance += 10;
                        if (f_condition.m_conChance > 100) {
                            f_condition.m_conChance = 100;
                        }
                        if (f_condition.m_currentClaim > f_condition.m_conMax) {
                            f_condition.m_currentClaim = f_condition.m_conMax;
                        }
                    }
                    break;
                case 3:
                    // A bid at or below the claim is taken as the claim and adds 1 to the limit.
                    if (f_condition.m_currentBid <= f_condition.m_currentClaim) {
                        f_condition.m_currentClaim = f_condition.m_currentBid;
                        this.m_dealChanceSum += 1;
                    } else {
                        // A bid above the claim is measured against target: 160 against target 100
                        // gives 0.6, so -2. The step is (max-target)/draw, such as (140-100)/4=10,
                        // so claim 100 with bid 125 becomes 110.
                        float f_force2 = ((float) f_condition.m_currentBid / (float) f_condition.m_conTarget) - 1.0f;
                        if (f_force2 > 0.5f) {
                            return -2;
                        }
                        if (f_force2 > 0.4f) {
                            this.m_dealCurrentChance += 2;
                        } else if (f_force2 > 0.3f) {
                            this.m_dealCurrentChance += 1;
                        }
                        f_claimPlus2 = (f_condition.m_conMax - f_condition.m_conTarget) / this.m_dealRandedMaxChance;
                        f_claimPlus = f_condition.m_currentBid - f_condition.m_currentClaim;
                        if (f_claimPlus <= f_claimPlus2) {
                            f_claimPlus2 = f_claimPlus;
                        }
                        f_condition.m_currentClaim += f_claimPlus2;
                    }
                    break;
                case 4:
                    // Same random one-unit stepping as case 2.
                    if (f_condition.m_currentBid <= f_condition.m_currentClaim) {
                        if (!c_myRandom.m_RandAnswer(f_condition.m_conChance)) {
                            f_condition.m_currentClaim -= 1;
                            f_condition.m_conChance -= 10;
                            if (f_condition.m_currentClaim < f_condition.m_conMin) {
                                f_condition.m_currentClaim = f_condition.m_conMin;
                            }
                            if (f_condition.m_conChance < 0) {
                                f_condition.m_conChance = 0;
                            }
                        }
                    } else if (!c_myRandom.m_RandAnswer(f_condition.m_conChance)) {
                        f_condition.m_currentClaim++;
                        f_condition.m_conChance += 10;
                        if (f_condition.m_conChance > 100) {
                            f_condition.m_conChance = 100;
                        }
                        if (f_condition.m_currentClaim > f_condition.m_conMax) {
                            f_condition.m_currentClaim = f_condition.m_conMax;
                        }
                    }
                    break;
                case 5:
                    // Same rules as case 1.
                    if (f_condition.m_currentBid <= f_condition.m_currentClaim) {
                        float f_force3 = 1.0f - (float) f_condition.m_currentBid / (float) f_condition.m_conTarget;
                        if (f_force3 > 0.5f) {
                            return -2;
                        }
                        if (f_force3 > 0.4f) {
                            this.m_dealCurrentChance += 2;
                        } else if (f_force3 > 0.3f) {
                            this.m_dealCurrentChance += 1;
                        }
                        f_claimPlus2 = (f_condition.m_conTarget - f_condition.m_conMin) / this.m_dealRandedMaxChance;
                        f_claimPlus = f_condition.m_currentClaim - f_condition.m_currentBid;
                        if (f_claimPlus <= f_claimPlus2) {
                            f_claimPlus2 = f_claimPlus;
                        }
                        f_condition.m_currentClaim = f_condition.m_currentClaim - f_claimPlus2;
                    } else if (f_condition.m_currentBid <= f_condition.m_conTarget) {
                        f_condition.m_currentClaim = f_condition.m_currentBid;
                        this.m_dealChanceSum += 1;
                    } else {
                        float f_bid2 = (float) f_condition.m_currentBid / (float) f_condition.m_currentClaim;
                        if (f_bid2 - 1.0f > 0.15f) {
                            this.m_dealChanceSum += 3;
                        } else if (f_bid2 - 1.0f > 0.05f) {
                            this.m_dealChanceSum += 2;
                        }
                        f_condition.m_currentClaim = f_condition.m_currentBid;
                    }
                    break;
                case 6:
                    // A bid at or above the claim raises the claim toward the bid. Force is how
                    // far the bid exceeds target, and the step uses (target-min)/draw.
                    if (f_condition.m_currentBid >= f_condition.m_currentClaim) {
                        float f_force4 = ((float) f_condition.m_currentBid / (float) f_condition.m_conTarget) - 1.0f;
                        if (f_force4 > 0.5f) {
                            return -2;
                        }
                        if (f_force4 > 0.4f) {
                            this.m_dealCurrentChance += 2;
                        } else if (f_force4 > 0.3f) {
                            this.m_dealCurrentChance += 1;
                        }
                        f_claimPlus2 = (f_condition.m_conTarget - f_condition.m_conMin) / this.m_dealRandedMaxChance;
                        f_claimPlus = f_condition.m_currentBid - f_condition.m_currentClaim;
                        if (f_claimPlus <= f_claimPlus2) {
                            f_claimPlus2 = f_claimPlus;
                        }
                        f_condition.m_currentClaim += f_claimPlus2;
                    } else if (f_condition.m_currentBid >= f_condition.m_conTarget) {
                        f_condition.m_currentClaim = f_condition.m_currentBid;
                        this.m_dealChanceSum += 1;
                    } else {
                        // A bid below target is taken too. The absolute gap to the claim adds 3 to
                        // the limit when over 15% and 2 when over 5%.
                        float f_force5 = bb_math.g_Abs2(((float) f_condition.m_currentBid / (float) f_condition.m_currentClaim) - 1.0f);
                        if (f_force5 > 0.15f) {
                            this.m_dealChanceSum += 3;
                        } else if (f_force5 > 0.05f) {
                            this.m_dealChanceSum += 2;
                        }
                        f_condition.m_currentClaim = f_condition.m_currentBid;
                    }
                    break;
                case 7:
                    // Same rules as case 1.
                    if (f_condition.m_currentBid <= f_condition.m_currentClaim) {
                        float f_force6 = 1.0f - (float) f_condition.m_currentBid / (float) f_condition.m_conTarget;
                        if (f_force6 > 0.5f) {
                            return -2;
                        }
                        if (f_force6 > 0.4f) {
                            this.m_dealCurrentChance += 2;
                        } else if (f_force6 > 0.3f) {
                            this.m_dealCurrentChance += 1;
                        }
                        f_claimPlus2 = (f_condition.m_conTarget - f_condition.m_conMin) / this.m_dealRandedMaxChance;
                        f_claimPlus = f_condition.m_currentClaim - f_condition.m_currentBid;
                        if (f_claimPlus <= f_claimPlus2) {
                            f_claimPlus2 = f_claimPlus;
                        }
                        f_condition.m_currentClaim = f_condition.m_currentClaim - f_claimPlus2;
                    } else if (f_condition.m_currentBid <= f_condition.m_conTarget) {
                        f_condition.m_currentClaim = f_condition.m_currentBid;
                        this.m_dealChanceSum += 1;
                    } else {
                        float f_bid3 = (float) f_condition.m_currentBid / (float) f_condition.m_currentClaim;
                        if (f_bid3 - 1.0f > 0.15f) {
                            this.m_dealChanceSum += 3;
                        } else if (f_bid3 - 1.0f > 0.05f) {
                            this.m_dealChanceSum += 2;
                        }
                        f_condition.m_currentClaim = f_condition.m_currentBid;
                    }
                    break;
                case 8:
                    // Same rules as case 6.
                    if (f_condition.m_currentBid >= f_condition.m_currentClaim) {
                        float f_force7 = ((float) f_condition.m_currentBid / (float) f_condition.m_conTarget) - 1.0f;
                        if (f_force7 > 0.5f) {
                            return -2;
                        }
                        if (f_force7 > 0.4f) {
                            this.m_dealCurrentChance += 2;
                        } else if (f_force7 > 0.3f) {
                            this.m_dealCurrentChance += 1;
                        }
                        f_claimPlus2 = (f_condition.m_conTarget - f_condition.m_conMin) / this.m_dealRandedMaxChance;
                        f_claimPlus = f_condition.m_currentBid - f_condition.m_currentClaim;
                        if (f_claimPlus <= f_claimPlus2) {
                            f_claimPlus2 = f_claimPlus;
                        }
                        f_condition.m_currentClaim += f_claimPlus2;
                    } else if (f_condition.m_currentBid >= f_condition.m_conTarget) {
                        f_condition.m_currentClaim = f_condition.m_currentBid;
                        this.m_dealChanceSum += 1;
                    } else {
                        float f_force8 = bb_math.g_Abs2(((float) f_condition.m_currentBid / (float) f_condition.m_currentClaim) - 1.0f);
                        if (f_force8 > 0.15f) {
                            this.m_dealChanceSum += 3;
                        } else if (f_force8 > 0.05f) {
                            this.m_dealChanceSum += 2;
                        }
                        f_condition.m_currentClaim = f_condition.m_currentBid;
                    }
                    break;
            }
            // Each processed condition costs one unit of patience, even in cases 2 and 4 when the
            // random test leaves the claim unchanged.
            this.m_dealCurrentChance++;
        }
        // After a full round, the sound plays and 0 is returned only while spent is within the
        // limit. Otherwise -1 is returned.
        if (this.m_dealCurrentChance <= this.m_dealChanceSum) {
            c_myEngine.m_EngineSound.p_Play(-1, 23, false);
            return 0;
        }
        return -1;
    }
}

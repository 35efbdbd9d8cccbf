/*
 * Holds one negotiated term: its type, a target, optional min and max bounds, a chance value, the
 * current bid and the other side's current claim. Bid and claim both start at the target, so a new
 * condition already matches. c_TDeal's p_TryToDeal moves the claim and the chance value. The
 * methods here compare bid with claim and format either one for display according to conType.
 */
package com.valberen.footballpocketmanager;

class c_TDealCondition {
    int m_currentBid =0;
    int m_conType =0;
    int m_currentClaim =0;
    int m_conTarget =0;
    int m_conMin =0;
    int m_conMax =0;
    int m_conChance =0;

    public final c_TDealCondition m_TDealCondition_new(int conType,int conTarget,int conMin,int conMax){
        this.m_conType =conType;
        this.m_conTarget =conTarget;
        this.m_conMin =conMin;
        this.m_conMax =conMax;
        // 25 is the starting value for the random test that c_TDeal uses for types 2 and 4;
        // c_TDeal can overwrite it when adding the condition.
        this.m_conChance =25;
        this.m_currentBid = this.m_conTarget;
        this.m_currentClaim = this.m_conTarget;
        // -1 means no bound. Otherwise a min above target is lowered to the target and a max below
        // it is raised to it. So a set bound never lies on the wrong side of the target: target 50
        // with min 60 leaves min 50.
        if(this.m_conMin !=-1 && this.m_conMin > this.m_conTarget){
            this.m_conMin = this.m_conTarget;
        }
        if(this.m_conMax !=-1 && this.m_conMax < this.m_conTarget){
            this.m_conMax = this.m_conTarget;
        }
        return this;
    }
    public final c_TDealCondition m_TDealCondition_new2(){
        return this;
    }
    public final boolean p_CanAccept(){
        // This is the per-term test behind c_TDeal.p_CanAccept.
        return this.m_currentBid == this.m_currentClaim;
    }
    public final String p_GetBidAsString(){
        return p_GetValueInTypeFormat(this.m_currentBid);
    }
    public final String p_GetClaimAsString(){
        return p_GetValueInTypeFormat(this.m_currentClaim);
    }
    public final int p_GetValue(){
        return this.m_currentClaim;
    }
    /**
     * Returns the bid as text, or the empty string when the bid is 0. Types 2 and 4 also return
     * the empty string for a negative bid, since they require at least 1. Type numbers outside 1
     * to 8 return the empty string as well.
     */
    public final String p_GetValueForKeyboard(){
        int f_c=this.m_currentBid;
        if(this.m_conType ==1){
            if(f_c!=0){
                return String.valueOf(f_c);
            }
        }else if(this.m_conType ==2){
            if(f_c>=1){
                return String.valueOf(f_c);
            }
        }else if(this.m_conType ==3){
            if(f_c!=0){
                return String.valueOf(f_c);
            }
        }else if(this.m_conType ==4){
            if(f_c>=1){
                return String.valueOf(f_c);
            }
        }else if(this.m_conType ==5){
            if(f_c!=0){
                return String.valueOf(f_c);
            }
        }else if(this.m_conType ==6){
            if(f_c!=0){
                return String.valueOf(f_c);
            }
        }else if(this.m_conType ==8){
            if(f_c!=0){
                return String.valueOf(f_c);
            }
        }else if(this.m_conType ==7){
            if(f_c!=0){
                return String.valueOf(f_c);
            }
        }
        return "";
    }
    /**
     * Types 1, 3, 5, 6, 7 and 8 format the value with g_fnTextNumber2Decimal followed by the money
     * character. Type 2 shows c_TTeamPlayer's season text with the raw number in brackets. Type 4
     * uses the singular season word only for exactly 1, such as "1 " plus str_season, and the
     * plural otherwise. Any other type gives the empty string.
     */
    public final String p_GetValueInTypeFormat(int value){
        if(this.m_conType ==1){
            return bb_textfunction.g_fnTextNumber2Decimal(value)+String.valueOf(bb_textfunction.g_fnMoneyChar());
        }else if(this.m_conType ==2){
            return c_TTeamPlayer.m_GetContractSeason(value)+" ("+String.valueOf(value)+")";
        }else if(this.m_conType ==3){
            return bb_textfunction.g_fnTextNumber2Decimal(value)+String.valueOf(bb_textfunction.g_fnMoneyChar());
        }else if(this.m_conType ==4){
            if(value==1){
                return String.valueOf(value)+" "+bb_gamefunction.g_fnGetWord("str_season", "");
            }else{
                return String.valueOf(value)+" "+bb_gamefunction.g_fnGetWord("str_seasons", "");
            }
        }else if(this.m_conType ==5){
            return bb_textfunction.g_fnTextNumber2Decimal(value)+String.valueOf(bb_textfunction.g_fnMoneyChar());
        }else if(this.m_conType ==6){
            return bb_textfunction.g_fnTextNumber2Decimal(value)+String.valueOf(bb_textfunction.g_fnMoneyChar());
        }else if(this.m_conType ==8){
            return bb_textfunction.g_fnTextNumber2Decimal(value)+String.valueOf(bb_textfunction.g_fnMoneyChar());
        }else if(this.m_conType ==7){
            return bb_textfunction.g_fnTextNumber2Decimal(value)+String.valueOf(bb_textfunction.g_fnMoneyChar());
        }
        return "";
    }
}

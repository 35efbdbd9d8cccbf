/*
 * Models a bank loan the player can take. p_SetMoney and p_SetDuration clamp their inputs and call
 * p_OnRecalc, which sets the interest rate and the total to repay in m_crCost. p_Accept starts the
 * loan, credits the borrowed sum to the bank and sets the month when repayments begin. From then
 * on, once the game calendar reaches that month, p_OnMonthlyEndUpdate withdraws the fixed
 * instalment each month until the duration runs out, and p_Reset clears the loan. p_OnSave and
 * p_OnLoad carry the state between sessions as one comma-separated line.
 */
package com.valberen.footballpocketmanager;

import com.cerberus.LangUtil;

    class c_TMoneyCredit extends c_TBankAgreement
    {
        /**
         * Total still owed, principal plus all interest; p_OnRecalc sets it and each monthly
         * payment lowers it.
         */
        int m_crCost=0;
        public c_TMoneyCredit() {
        }
        public final c_TMoneyCredit m_TMoneyCredit_new(){
            super.m_TBankAgreement_new();
            this.m_bDuration=6;
            return this;
        }
        /**
         * Writes nine integers in a fixed order, with the running flag first as 1 or 0; p_OnLoad
         * reads them back by the same positions, so the two must change together.
         */
        public final String p_OnSave(){
            return String.valueOf((!this.m_bRunning ? 0 : 1))+","+String.valueOf(this.m_bMoney)+","+String.valueOf(this.m_bDuration)+","+String.valueOf(this.m_bPayMonthStart)+","+String.valueOf(this.m_bPayYearStart)+","+String.valueOf(this.m_bInterestEachMonth)+","+String.valueOf(this.m_bInterestRate)+","+String.valueOf(this.m_crCost)+","+String.valueOf(this.m_bCostEachMonth);
        }
        public final void p_OnLoad(String t_data,int t_version){
            if(t_data.compareTo("")==0){
                return;
            }
            String[] t_result=bb_std_lang.split(t_data,",");
            // Any field count other than exactly nine is ignored and leaves the current values
            // untouched, the same as the empty input handled above.
            if(bb_std_lang.length(t_result)!=9){
                return;
            }
            this.m_bRunning=false;
            if(LangUtil.parseInt(t_result[0].trim())==1){
                this.m_bRunning=true;
            }
            this.m_bMoney=LangUtil.parseInt(t_result[1].trim());
            this.m_bDuration=LangUtil.parseInt(t_result[2].trim());
            this.m_bPayMonthStart=LangUtil.parseInt(t_result[3].trim());
            this.m_bPayYearStart=LangUtil.parseInt(t_result[4].trim());
            this.m_bInterestEachMonth=LangUtil.parseInt(t_result[5].trim());
            this.m_bInterestRate=LangUtil.parseInt(t_result[6].trim());
            this.m_crCost=LangUtil.parseInt(t_result[7].trim());
            this.m_bCostEachMonth=LangUtil.parseInt(t_result[8].trim());
        }
        public final void p_Reset(){
            this.m_bRunning=false;
            this.m_bDuration=6;
            this.m_crCost=0;
            this.m_bMoney=0;
            this.m_bInterestEachMonth=0;
        }
        public final void p_OnMonthlyEndUpdate(){
            // Repayment starts only once the calendar is at or past the start month and year; with
            // a start of month 2, month 1 of that year pays nothing and every month from month 2
            // pays.
            if (bb_gameconfig.g_GameSoccer.m__Calendar.m_CurrentYear>this.m_bPayYearStart || (bb_gameconfig.g_GameSoccer.m__Calendar.m_CurrentYear==this.m_bPayYearStart && bb_gameconfig.g_GameSoccer.m__Calendar.m_CurrentMonth>=this.m_bPayMonthStart)) {
                bb_gameconfig.g_GameSoccer.m__Bank.p_TransferMoney(this.m_bCostEachMonth,11,true,true);
                // The instalment was fixed in p_Accept, so m_crCost falls by the same step each
                // month.
                this.m_crCost-=this.m_bCostEachMonth;
                this.m_bDuration-=1;
                // After the last instalment the player gets an alert and the loan returns to its
                // defaults, including a duration of 6.
                if(this.m_bDuration<=0){
                    bb_gameconfig.g_GameHandler.p_PushAlert("finish_credit",null,bb_std_lang.stringArray(0),bb_std_lang.stringArray(0));
                    this.p_Reset();
                }
            }
        }
        public final String p_GetTotalAsString(){
            // A zero total means no loan has been calculated, and it is shown as a dash.
            if(this.m_crCost==0){
                return "-";
            }
            return bb_textfunction.g_fnTextNumber2Decimal(this.m_crCost)+bb_textfunction.g_fnMoneyChar();
        }
        public final String p_GetMonthlyCostAsString(){
            if(this.m_crCost==0){
                return "-";
            }
            // Divides the total by the remaining months with integer division, e.g. a total of
            // 10600 over 6 months shows 1766.
            return bb_textfunction.g_fnTextNumber2Decimal(this.m_crCost/this.m_bDuration)+bb_textfunction.g_fnMoneyChar();
        }
        public final void p_Accept(){
            // Nothing happens unless both a positive sum and a positive duration are set.
            if(this.m_bDuration>0 && this.m_bMoney>0){
                this.m_bRunning=true;
                this.m_bPayMonthStart=bb_gameconfig.g_GameSoccer.m__Calendar.m_CurrentMonth+1;
                this.m_bPayYearStart=bb_gameconfig.g_GameSoccer.m__Calendar.m_CurrentYear;
                // Fixes the instalment from the current total, e.g. 10600 over 12 months gives 883
                // each month after integer division.
                this.m_bCostEachMonth=this.m_crCost/this.m_bDuration;
                // From the 15th of a month on, the first payment moves one month later: a loan
                // taken on 20 March starts paying in May, and one taken on 20 December reaches
                // month 14, which the wrap below turns into February of the next year.
                if (bb_gameconfig.g_GameSoccer.m__Calendar.m_CurrentDay>=15) {
                    this.m_bPayMonthStart+=1;
                }
                // A month past December wraps into the following year.
                if(this.m_bPayMonthStart>12){
                    this.m_bPayMonthStart-=12;
                    this.m_bPayYearStart+=1;
                }
                bb_analytic.g_analyticTrackEvent(8,this.m_bMoney);
                // The borrowed sum is credited to the bank only after the start dates are set.
                bb_gameconfig.g_GameSoccer.m__Bank.p_ReceiveMoney(this.m_bMoney,9,true);
            }
        }
        /**
         * Returns empty text rather than a number when no positive sum is set.
         */
        public final String p_GetMoneyForKeyboard(){
            if(this.m_bMoney<=0){
                return "";
            }
            return String.valueOf(this.m_bMoney);
        }
        public final void p_OnRecalc(){
            // The rate is in thousandths, so 60 means 6%: 60 below 24 months, 55 for 24 to 29, 50
            // for 30 to 35 and 45 from 36 months on.
            if(this.m_bDuration<=0){
                return;
            }
            this.m_bInterestRate=40;
            if(this.m_bDuration<12){
                this.m_bInterestRate=60;
            }else if(this.m_bDuration>=12 && this.m_bDuration<24){
                this.m_bInterestRate=60;
            }else if(this.m_bDuration>=24 && this.m_bDuration<30){
                this.m_bInterestRate=55;
            }else if(this.m_bDuration>=30 && this.m_bDuration<36){
                this.m_bInterestRate=50;
            }else{
                this.m_bInterestRate=45;
            }
            // Monthly interest is the sum times rate/1000 times about 1/12, truncated: 10000 at 60
            // gives 600, then 50 a month, so over 12 months the total is 10000 + 50*12 = 10600.
            this.m_bInterestEachMonth=(int)((((float)this.m_bMoney)*(((float)this.m_bInterestRate)/1000.0f))*0.083333336f);
            this.m_crCost=this.m_bMoney+this.m_bInterestEachMonth*this.m_bDuration;
        }
        public final void p_SetMoney(int t_val){
            // Negative sums are ignored, and larger ones are capped at the bank's credit maximum.
            if(t_val<0){
                return;
            }
            if(t_val>bb_gameconfig.g_GameSoccer.m__Bank.m_accountCreditMaximum){
                t_val=bb_gameconfig.g_GameSoccer.m__Bank.m_accountCreditMaximum;
            }
            // An unchanged sum skips the recalculation.
            if(t_val==this.m_bMoney){
                return;
            }
            this.m_bMoney=t_val;
            this.p_OnRecalc();
        }
        public final void p_SetDuration(int t_val){
            // The duration is clamped to 6 to 60 months before the recalculation.
            if(t_val<6){
                t_val=6;
            }
            if(t_val>60){
                t_val=60;
            }
            if(t_val==this.m_bDuration){
                return;
            }
            this.m_bDuration=t_val;
            this.p_OnRecalc();
        }
    }

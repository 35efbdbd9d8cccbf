/*
 * Models a fixed-term investment. The player picks a sum and a term, and p_OnRecalc derives the
 * rate and the final payout. p_Accept moves the sum out of the bank account and sets the month
 * from which the term counts. After that, p_OnMonthlyEndUpdate counts the term down once a month
 * from that start; when it reaches zero it credits m_investmentProfit to the bank, alerts the
 * player and resets. The state is saved and loaded as one comma-separated line of eight integers.
 */
package com.valberen.footballpocketmanager;

import com.cerberus.LangUtil;

    class c_TMoneyInvestment extends c_TBankAgreement
    {
        /**
         * Amount paid out at the end of the term, as computed by
         * c_TBankAgreement.m_GetDoubleInterest; it stays zero until a recalculation.
         */
        int m_investmentProfit=0;
        public c_TMoneyInvestment() {
        }
        public final c_TMoneyInvestment m_TMoneyInvestment_new(){
            super.m_TBankAgreement_new();
            this.m_bDuration=6;
            return this;
        }
        public final String p_OnSave(){
            return String.valueOf((!this.m_bRunning ? 0 : 1))+","+String.valueOf(this.m_bMoney)+","+String.valueOf(this.m_bDuration)+","+String.valueOf(this.m_bPayMonthStart)+","+String.valueOf(this.m_bPayYearStart)+","+String.valueOf(this.m_bInterestEachMonth)+","+String.valueOf(this.m_bInterestRate)+","+String.valueOf(this.m_investmentProfit);
        }
        public final void p_OnLoad(String t_data,int t_version){
            if(t_data.compareTo("")==0){
                return;
            }
            String[] t_result=bb_std_lang.split(t_data,",");
            // Exactly eight fields in p_OnSave order are required; any other count, or empty text,
            // leaves the current state unchanged.
            if(bb_std_lang.length(t_result)!=8){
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
            this.m_investmentProfit=LangUtil.parseInt(t_result[7].trim());
        }
        public final void p_Reset(){
            this.m_investmentProfit=0;
            this.m_bRunning=false;
            this.m_bDuration=6;
            this.m_bMoney=0;
            this.m_bInterestEachMonth=0;
        }
        public final void p_OnMonthlyEndUpdate(){
            // This is the same calendar test as the loan: months before the start month and year
            // do not count against the term.
            if (bb_gameconfig.g_GameSoccer.m__Calendar.m_CurrentYear>this.m_bPayYearStart || (bb_gameconfig.g_GameSoccer.m__Calendar.m_CurrentYear==this.m_bPayYearStart && bb_gameconfig.g_GameSoccer.m__Calendar.m_CurrentMonth>=this.m_bPayMonthStart)) {
                this.m_bDuration-=1;
                if(this.m_bDuration<=0){
                    // The payout is credited in full in the final month, before p_Reset zeroes
                    // m_investmentProfit.
                    bb_gameconfig.g_GameSoccer.m__Bank.p_ReceiveMoney(this.m_investmentProfit,12,true);
                    bb_gameconfig.g_GameHandler.p_PushAlert("finish_investment",null,bb_std_lang.stringArray(0),bb_std_lang.stringArray(0));
                    this.p_Reset();
                }
            }
        }
        public final String p_GetInvestmentProfitAsString(){
            // A zero payout, as after p_Reset, is shown as a dash.
            if(this.m_investmentProfit==0){
                return "-";
            }
            return bb_textfunction.g_fnTextNumber2Decimal(this.m_investmentProfit)+bb_textfunction.g_fnMoneyChar();
        }
        public final void p_Accept(){
            // Needs a positive sum and a positive term; otherwise nothing is transferred.
            if(this.m_bDuration>0 && this.m_bMoney>0){
                this.m_bRunning=true;
                this.m_bPayMonthStart=bb_gameconfig.g_GameSoccer.m__Calendar.m_CurrentMonth+1;
                this.m_bPayYearStart=bb_gameconfig.g_GameSoccer.m__Calendar.m_CurrentYear;
                // From the 15th on, counting starts a month later, and the wrap below turns month
                // 13 or 14 into January or February of the next year.
                if (bb_gameconfig.g_GameSoccer.m__Calendar.m_CurrentDay>=15) {
                    this.m_bPayMonthStart+=1;
                }
                if(this.m_bPayMonthStart>12){
                    this.m_bPayMonthStart-=12;
                    this.m_bPayYearStart+=1;
                }
                bb_analytic.g_analyticTrackEvent(9,this.m_bMoney);
                // The invested sum leaves the bank account here, and only the payout comes back at
                // the end of the term.
                bb_gameconfig.g_GameSoccer.m__Bank.p_TransferMoney(this.m_bMoney,10,false,true);
            }
        }
        public final String p_GetMoneyForKeyboard(){
            if(this.m_bMoney<=0){
                return "";
            }
            return String.valueOf(this.m_bMoney);
        }
        public final void p_OnRecalc(){
            // Without a positive term and sum, the previous rate and payout stay as they were.
            if(this.m_bDuration<=0){
                return;
            }
            if(this.m_bMoney<=0){
                return;
            }
            // Rate by term: 20 under 12 months, 30 for 12 to 23 and 45 from 24 on; the sum, rate
            // and term are all passed to m_GetDoubleInterest.
            this.m_bInterestRate=20;
            if(this.m_bDuration>=12 && this.m_bDuration<24){
                this.m_bInterestRate=30;
            }else if(this.m_bDuration>=24){
                this.m_bInterestRate=45;
            }
            this.m_investmentProfit=c_TBankAgreement.m_GetDoubleInterest(this.m_bMoney,this.m_bInterestRate,this.m_bDuration);
        }
        public final void p_SetMoney(int t_val){
            // No sum can be set while the account is below zero; otherwise the sum is capped at
            // the current balance, e.g. a request of 8000 with 5000 in the account sets 5000.
            if(bb_gameconfig.g_GameSoccer.m__Bank.p_GetAccountValueInt()<0){
                return;
            }
            if(t_val<0){
                return;
            }
            this.m_bMoney=t_val>bb_gameconfig.g_GameSoccer.m__Bank.p_GetAccountValueInt() ? bb_gameconfig.g_GameSoccer.m__Bank.p_GetAccountValueInt() : t_val;
            this.p_OnRecalc();
        }
        public final void p_SetDuration(int t_val){
            // Terms below 6 months are raised to 6, and an unchanged term skips the recalculation.
            if(t_val<6){
                t_val=6;
            }
            if(t_val==this.m_bDuration){
                return;
            }
            this.m_bDuration=t_val;
            this.p_OnRecalc();
        }
        public final String p_GetTotalAsString(){
            // Unlike p_GetInvestmentProfitAsString this always formats the number, so a zero
            // payout shows as a formatted 0 with the money sign rather than a dash.
            return bb_textfunction.g_fnTextNumber2Decimal(this.m_investmentProfit)+bb_textfunction.g_fnMoneyChar();
        }
    }

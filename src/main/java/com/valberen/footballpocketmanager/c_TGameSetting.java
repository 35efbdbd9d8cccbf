/*
 * Loads gameplay tuning from an XML file into static tables and into fields of other classes. It
 * opens the file in the shared parser bb_gameconfig.g_GameXML, walks each top-level setting node
 * at level 0 and dispatches on its id attribute. For most ids it then walks the child opt nodes at
 * level 1, parsing their values into c_myValueTable entries, TV sponsor contracts or
 * c_TTeamTraining fields. Unknown ids are skipped, and the method returns false only when the file
 * cannot be opened or holds no setting node.
 */
package com.valberen.footballpocketmanager;

import com.cerberus.LangUtil;

class c_TGameSetting {
	/**
	 * Per-position table with four columns, rebuilt each time a position_decrease setting is read;
	 * null until then.
	 */
	static c_myValueTable m_formPosition;
	static c_myValueTable m_formPositionFoot;
	
	public static boolean m_LoadGameSetting(String t_filename) {
    	// if no settings.xml then return immediately 
    	c_TSponsorTV.m_Init();

    	String t_id="";
    	
    	// start first node (this is <setting>)
    	if(bb_gameconfig.g_GameXML.p_Fopen(t_filename)==false) return false;
    	if(bb_gameconfig.g_GameXML.p_ReadData(0,"setting",-1)==false) return false;
    	
        // Level 0 stays valid while setting nodes remain; NextNode2(0) at the end of the loop
        // advances it.
        while (bb_gameconfig.g_GameXML.m_xmlDATA[0].m_valid == true) {
            // Read ID string for this setting      
            t_id=bb_gameconfig.g_GameXML.p_GetString(0,"id","");
            
            if (t_id.compareTo("marketvalue")==0) {
            	// Read <opt> entries 
            	bb_gameconfig.g_GameXML.p_ReadData(1,"opt",0);
            	
            } else if (t_id.compareTo("tvsponsor")==0) {
            	// Read <opt> entries 
            	bb_gameconfig.g_GameXML.p_ReadData(1,"opt",0);
            	while (bb_gameconfig.g_GameXML.m_xmlDATA[1].m_valid) {
            		
            		// Missing div, min or max attributes are passed on as -1.
            		c_TSponsorTV.m__Sponsor.p_AddTvContract(bb_gameconfig.g_GameXML.p_GetInt(1,"div",-1),
            				bb_gameconfig.g_GameXML.p_GetInt(1,"min",-1),
            				bb_gameconfig.g_GameXML.p_GetInt(1,"max",-1));
            		bb_gameconfig.g_GameXML.p_NextNode2(1);
            	}
            } else if (t_id.compareTo("position_decrease")==0) {
            	m_formPosition = new c_myValueTable().m_myValueTable_new(4, 4);
            	
            	bb_gameconfig.g_GameXML.p_ReadData(1,"opt",0);
            	while (bb_gameconfig.g_GameXML.m_xmlDATA[1].m_valid) {
            		int t_posID = bb_gamefunction.g_fnPlayerConvertPosition(bb_gameconfig.g_GameXML.p_GetString(1,"pos",""),-1);
            		String t_value = bb_gameconfig.g_GameXML.p_GetString(1,"value","");
            		if (t_value.indexOf(",") != -1) {
            			String []t_param = bb_std_lang.split(t_value,",");
            			// A value without a comma, or without exactly four comma-separated parts,
            			// is skipped without error.
            			if (bb_std_lang.length(t_param) == 4) {
	           				m_formPosition.p_AddValue(t_posID, 0, LangUtil.parseInt(t_param[0].trim()));
	           				m_formPosition.p_AddValue(t_posID, 1, LangUtil.parseInt(t_param[1].trim()));
	           				m_formPosition.p_AddValue(t_posID, 2, LangUtil.parseInt(t_param[2].trim()));
	           				m_formPosition.p_AddValue(t_posID, 3, LangUtil.parseInt(t_param[3].trim()));
	           			}
            		}
            		bb_gameconfig.g_GameXML.p_NextNode2(1); 
            	}
            	
            } else if (t_id.compareTo("training") == 0) {
            	
            	bb_gameconfig.g_GameXML.p_ReadData(1,"opt",0);
            	while (bb_gameconfig.g_GameXML.m_xmlDATA[1].m_valid) {
            		String t_type = bb_gameconfig.g_GameXML.p_GetString(1, "type", "");
            		if (t_type.compareTo("increase_value") == 0) {
	            		String t_value = bb_gameconfig.g_GameXML.p_GetString(1,"value","");
	            		if (t_value .compareTo("") != 0) {
	            			// The value is scaled by 100000 and divided by 52 in integer
	            			// arithmetic: 0.5 gives 50000 / 52 = 961, the fraction dropped.
	            			c_TTeamTraining.m_trainingStrengthIncrease = (int)(LangUtil.parseFloat(t_value.trim()) * 100000f) / 52;
	            		}
            		} else if (t_type.compareTo("decrease_factor") == 0) {
	            		String t_value = bb_gameconfig.g_GameXML.p_GetString(1,"value","");
	            		if (t_value.compareTo("") != 0) {
	            			c_TTeamTraining.m_trainingStrengthDecreaseFactor = LangUtil.parseFloat(t_value.trim());
	            		}
            		} else if (t_type.compareTo("decrease_injury") == 0) {
            			String t_value = bb_gameconfig.g_GameXML.p_GetString(1, "value", "");
            			if (t_value.compareTo("") != 0) {
	            			for (int i = 0; i <= 0 + 22; i = i + 1) {
	            				c_TTeamTraining.m_trainingInjuryDecrease = (int)(LangUtil.parseFloat(t_value.trim()) * 100000f) / 52;
	            			}
            			}
            		} else if (t_type.compareTo("trainingsarea") == 0) {
            			// The integer percentage becomes a fraction: 25 gives 0.25, and a missing
            			// value gives 0.
            			float t_value = (float)bb_gameconfig.g_GameXML.p_GetInt(1, "value", 0) / 100f;
            			c_TTeamTraining.m_trainingUpgradeBonus = t_value;
            		} else if (t_type.compareTo("talent") == 0) {
            			// Same percentage conversion as trainingsarea.
            			float t_value = (float)bb_gameconfig.g_GameXML.p_GetInt(1, "value", 0) / 100f;
               			c_TTeamTraining.m_trainingTalentBonus = t_value;            			
            		} else if (t_type.compareTo("max_strength") == 0) { 
            			String t_value = bb_gameconfig.g_GameXML.p_GetString(1, "value", "");
            			// Exactly five semicolon-separated integers fill indices 0 to 4 of the
            			// max-strength array; any other count leaves it unchanged.
            			if (t_value.indexOf(";") != -1) {
            				String []t_param = bb_std_lang.split(t_value,";");
            				if (bb_std_lang.length(t_param) == 5) {
            					for (int i = 0; i <= 0 + 4; i = i + 1) {
            						c_TTeamTraining.m_trainingMaxStrengthPerTalent[i] = LangUtil.parseInt(t_param[i].trim());
            					}
            				}
            			}
                		
            		} else if (t_type.compareTo("cotrainer") == 0) {
	            		String t_value = bb_gameconfig.g_GameXML.p_GetString(1,"value","");
	            		if (t_value.compareTo("") != 0) {
	            			for (int i = 0; i <= 0 + 22; i = i + 1) {	            			
	            				c_TTeamTraining.m_trainingCotrainerFactor = LangUtil.parseFloat(t_value.trim());
	            			}
	            		}
            		} 
            		// Advances to the next opt whichever type matched, unknown types included, so
            		// the inner loop always progresses.
            		bb_gameconfig.g_GameXML.p_NextNode2(1); 
            	}
            	
            	
            } else if (t_id.compareTo("position_foot")==0) {
            	// Three rows by seven columns, rows indexed by the foot attribute.
            	m_formPositionFoot = new c_myValueTable().m_myValueTable_new(3,7);
            	
            	bb_gameconfig.g_GameXML.p_ReadData(1,"opt",0);
            	while (bb_gameconfig.g_GameXML.m_xmlDATA[1].m_valid) {
            		int t_footID = bb_gameconfig.g_GameXML.p_GetInt(1,"foot",-1);
            		String t_value = bb_gameconfig.g_GameXML.p_GetString(1,"value","");
            		if (t_value.indexOf(",") != -1) {
            			String []t_param = bb_std_lang.split(t_value,",");
            			// Same rule as position_decrease but with seven parts; a missing foot
            			// attribute gives row -1.
            			if (bb_std_lang.length(t_param) == 7) {
	           				m_formPositionFoot.p_AddValue(t_footID, 0, LangUtil.parseInt(t_param[0].trim()));
	           				m_formPositionFoot.p_AddValue(t_footID, 1, LangUtil.parseInt(t_param[1].trim()));
	           				m_formPositionFoot.p_AddValue(t_footID, 2, LangUtil.parseInt(t_param[2].trim()));
	           				m_formPositionFoot.p_AddValue(t_footID, 3, LangUtil.parseInt(t_param[3].trim()));
	           				m_formPositionFoot.p_AddValue(t_footID, 4, LangUtil.parseInt(t_param[4].trim()));
	           				m_formPositionFoot.p_AddValue(t_footID, 5, LangUtil.parseInt(t_param[5].trim()));
	           				m_formPositionFoot.p_AddValue(t_footID, 6, LangUtil.parseInt(t_param[6].trim()));
	           				
	           			}
            		}
            		
            		bb_gameconfig.g_GameXML.p_NextNode2(1); 
            	}
            }
        
            // Moves to the next setting node; without it the outer loop would reread the same
            // setting forever.
            bb_gameconfig.g_GameXML.p_NextNode2(0);
        }
        
        return true;
	}
		
}

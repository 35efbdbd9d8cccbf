/*
 * Rolls random chances for a player leaving. Both functions pass a chance value to
 * c_myRandom.m_RandAnswer: g_fnPLAYERQuitTeam picks it from popularity, and g_fnPLAYERQuitJob
 * picks it from mood and the AI-control flag.
 */
package com.valberen.footballpocketmanager;

class bb_gamesetting
{
	public static boolean g_fnPLAYERQuitTeam(int _ability,int _popular){
		// Ability below 22 or popularity below 2 never quits. Popularity 2 to 8 passes a rising
		// value from 20 to 90, with 5 and 6 both using 60, and popularity 9 or more always quits.
		if(_ability<22){
			return false;
		}
		if(_popular<2){
			return false;
		}else if(_popular==2){
			return c_myRandom.m_RandAnswer(20);
		}else if(_popular==3){
			return c_myRandom.m_RandAnswer(35);
		}else if(_popular==4){
			return c_myRandom.m_RandAnswer(50);
		}else if(_popular==5){
			return c_myRandom.m_RandAnswer(60);
		}else if(_popular==6){
			return c_myRandom.m_RandAnswer(60);
		}else if(_popular==7){
			return c_myRandom.m_RandAnswer(80);
		}else if(_popular==8){
			return c_myRandom.m_RandAnswer(90);
		}
		return true;
	}
	public static boolean g_fnPLAYERQuitJob(int _aiControl,int _mood){
		int _quitLevel=0;
		// With _aiControl 0, moods up to 33 never quit, 34 to 38 pass 4, 7, 11, 25 or 50, and 39
		// or more always quit. Any other control value uses 5, 8, 25, 50 or 75 for the same mood
		// range.
		if(_aiControl==0){
			if(_mood<=33){
				return false;
			}else if(_mood==34){
				_quitLevel=4;
			}else if(_mood==35){
				_quitLevel=7;
			}else if(_mood==36){
				_quitLevel=11;
			}else if(_mood==37){
				_quitLevel=25;
			}else if(_mood==38){
				_quitLevel=50;
			}else{
				return true;
			}
		}else{
			if(_mood<=33){
				return false;
			}else if(_mood==34){
				_quitLevel=5;
			}else if(_mood==35){
				_quitLevel=8;
			}else if(_mood==36){
				_quitLevel=25;
			}else if(_mood==37){
				_quitLevel=50;
			}else if(_mood==38){
				_quitLevel=75;
			}else{
				return true;
			}
		}
		if(_quitLevel>0){
			return c_myRandom.m_RandAnswer(_quitLevel);
		}
		return false;
	}
}
